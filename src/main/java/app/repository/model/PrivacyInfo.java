/*
 * Immutable value holding six boolean flags named after contact channels and two text values, with
 * equality, hashing and a readable form built from all eight fields. It implements
 * java.io.Serializable, so Java object serialization can write and read it whole; it has no
 * kotlinx.serialization serializer of its own. The constructor is the only place the fields are
 * set, and it rejects null for either string.
 */
package app.repository.model;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyInfo implements Serializable {
   private final boolean fax;
   private final boolean sms;
   private final boolean phone;
   private final boolean email;
   private final boolean mail;
   private final boolean social;
   private final String invitation;
   private final String adv;

   public PrivacyInfo(boolean fax, boolean sms, boolean phone, boolean email, boolean mail, boolean social, String invitation, String adv) {
      // Rejecting null here lets hashCode call invitation.hashCode and adv.hashCode without null
      // guards.
      Intrinsics.checkNotNullParameter(invitation, "invitation");
      Intrinsics.checkNotNullParameter(adv, "adv");
      this.fax = fax;
      this.sms = sms;
      this.phone = phone;
      this.email = email;
      this.mail = mail;
      this.social = social;
      this.invitation = invitation;
      this.adv = adv;
   }

   public final String getAdv() {
      return this.adv;
   }

   public final boolean getEmail() {
      return this.email;
   }

   public final boolean getFax() {
      return this.fax;
   }

   public final String getInvitation() {
      return this.invitation;
   }

   public final boolean getMail() {
      return this.mail;
   }

   public final boolean getPhone() {
      return this.phone;
   }

   public final boolean getSms() {
      return this.sms;
   }

   public final boolean getSocial() {
      return this.social;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PrivacyInfo)) {
         return false;
      } else {
         PrivacyInfo that = (PrivacyInfo)other;
         // Flags are compared first and the two strings last; the first mismatch returns false.
         if (this.fax != that.fax) {
            return false;
         } else if (this.sms != that.sms) {
            return false;
         } else if (this.phone != that.phone) {
            return false;
         } else if (this.email != that.email) {
            return false;
         } else if (this.mail != that.mail) {
            return false;
         } else if (this.social != that.social) {
            return false;
         } else if (!Intrinsics.areEqual(this.invitation, that.invitation)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.adv, that.adv);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds the eight fields with multiplier 31, in the same order equals compares them, so
      // equal instances share a hash.
      return ((((((Boolean.hashCode(this.fax) * 31 + Boolean.hashCode(this.sms)) * 31 + Boolean.hashCode(this.phone)) * 31 + Boolean.hashCode(this.email)) * 31 + Boolean.hashCode(this.mail)) * 31 + Boolean.hashCode(this.social)) * 31 + this.invitation.hashCode()) * 31 + this.adv.hashCode();
   }

   @Override
   public String toString() {
      // Lists all eight fields in declaration order.
      return "PrivacyInfo(fax=" + this.fax + ", sms=" + this.sms + ", phone=" + this.phone + ", email=" + this.email + ", mail=" + this.mail + ", social=" + this.social + ", invitation=" + this.invitation + ", adv=" + this.adv + ")";
   }
}
