/*
 * Builds a chat configuration from remote-config maps keyed by the current country, then attaches
 * a list of pre-chat user-data fields chosen by a flag. The org, button, deployment and pod
 * identifiers are looked up per country, the button also per language, and each missing entry
 * becomes an empty string through one of the supplier singletons. The singleton holds no state, so
 * every call re-reads the settings and the remote config.
 */
package contactsync;

import kotlin.jvm.internal.Intrinsics;
import com.salesforce.android.chat.core.ChatConfiguration;
import app.location.UiExtensionsKt;
import app.repository.model.PrivacyInfo;
import app.remoteconfig.RemoteConfigKt;
import app.settings.AppSettings;
import com.salesforce.android.chat.core.model.ChatUserData;

import java.util.Map;

public final class ContactRecordFactory {
	/**
	 * Stateless shared instance; callers reach buildContact through it because the constructor is
	 * private.
	 */
	public static final ContactRecordFactory INSTANCE = new ContactRecordFactory();

	private ContactRecordFactory() {
	}

	/**
	 * The arguments are passed in a different order: value goes second, the constant true third
	 * and dbName last.
	 */
	private ChatUserData newField(String name, String dbName, Object value) {
		return new ChatUserData(name, value, true, dbName);
	}

	// Builds the chat configuration for the current market and attaches the pre-chat fields
	public ChatConfiguration buildContact(PrivacyInfo privacyInfo, Boolean sendDealerVin) {
		ChatConfiguration.Builder record;
		// A country with no org entry yields "" rather than null, so the builder always receives a
		// non-null string.
		String orgId = UiExtensionsKt.orDefault(RemoteConfigKt.getOrgId().get(AppSettings.INSTANCE.getCountry()),
				EmptyStringSupplierA.INSTANCE);

		Map<String, String> btId = RemoteConfigKt.getButtonId().get(AppSettings.INSTANCE.getCountry());

		// bi falls back to an empty string when the market has no button map or that map lacks the current language.
		String bi = null;
		if(btId != null) {
			bi = btId.get(AppSettings.INSTANCE.getLanguage());
		}
		bi = UiExtensionsKt.orDefault(bi, EmptyStringSupplierB.INSTANCE);
		String di = UiExtensionsKt.orDefault(RemoteConfigKt.getDeploymentId().get(AppSettings.INSTANCE.getCountry()),
				EmptyStringSupplierC.INSTANCE);
		String po = UiExtensionsKt.orDefault(RemoteConfigKt.getLiveAgentPod().get(AppSettings.INSTANCE.getCountry()),
				EmptyStringSupplierD.INSTANCE);

		// The constructor takes the identifiers in the order org, button, deployment, pod; all
		// four are non-null at this point.
		record = new ChatConfiguration.Builder(orgId, bi, di, po);

		// Unlike the identifiers, this value is not defaulted, so it may be null when the country
		// has no entry.
		String mc = RemoteConfigKt.getSpecificDealerCode().get(AppSettings.INSTANCE.getCountry());
		// areEqual treats null like FALSE, so only an explicit TRUE takes this branch. It sends
		// eleven fields: the three from the other branch plus eight consent flags. With a null
		// privacyInfo, each of those eight is sent with a null value.
		if(Intrinsics.areEqual(sendDealerVin, Boolean.TRUE)) {
			record.chatUserData(this.newField("Market Country", "Market_Country__c", mc),
					this.newField("Check Dealer Vin", "Check_Dealer_Vin__c", Boolean.FALSE),
					this.newField("emea", "collected_privacy__c",
							RemoteConfigKt.getChatCollectedPrivacy().get(AppSettings.INSTANCE.getCountry())),
					this.newField("fax", "IsContactFax__c", privacyInfo != null ? privacyInfo.getFax() : null),
					this.newField("sms", "IsContactSMS_MMS__c", privacyInfo != null ? privacyInfo.getSms() : null),
					this.newField("mail", "IsContactPost__c", privacyInfo != null ? privacyInfo.getMail() : null),
					this.newField("email", "IsContactEmail__c", privacyInfo != null ? privacyInfo.getEmail() : null),
					this.newField("phone", "IsContactPhone__c", privacyInfo != null ? privacyInfo.getPhone() : null),
					this.newField("social", "IsContactSocial__c", privacyInfo != null ? privacyInfo.getSocial() : null),
					this.newField("adv", "Profiling__c", privacyInfo != null ? privacyInfo.getAdv() : null),
					this.newField("invitation", "Direct_Marketing__c",
							privacyInfo != null ? privacyInfo.getInvitation() : null));
		} else {
			// Sends only the market country, the collected-privacy value and the dealer-VIN check;
			// the dealer-VIN check is false in both branches.
			record.chatUserData(this.newField("Market Country", "Market_Country__c", mc),
					this.newField("emea", "collected_privacy__c",
							RemoteConfigKt.getChatCollectedPrivacy().get(AppSettings.INSTANCE.getCountry())),
					this.newField("Check Dealer Vin", "Check_Dealer_Vin__c", Boolean.FALSE));
		}
		ChatConfiguration buildResult = record.build();
		// The Kotlin runtime throws if build() returned null, so callers never receive null.
		Intrinsics.checkNotNullExpressionValue(buildResult, "build(...)");
		return buildResult;
	}
}
