/*
 * Carries the result of a failed remote account call: an optional numeric code, a message, a
 * registration token and an account id. getErrorType maps the code to a ServiceError constant by a
 * linear search. getMessage returns the stored message instead of Throwable's own. equals,
 * hashCode and toString are overridden to compare and print these four fields.
 */
package app.repository.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for handling errors status code.
 */
public final class GigyaThrowable extends java.lang.Throwable {
	private java.lang.Integer code;
	/**
	 * Shadows Throwable's detail message. The implicit super() leaves that one null, so getMessage
	 * below is the only source of the text.
	 */
	private java.lang.String message;
	private java.lang.String regToken;
	private java.lang.String uid;
	
	public GigyaThrowable() {
		// 15 sets the low four bits, so all four fields become null.
		this(null, null, null, null, 15, null);
	}
	
	// Each set bit of mask marks an omitted argument that defaults to null
	public GigyaThrowable(Integer code, String message, String regToken, String uid, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : code, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : regToken,
				(mask & 8) != 0 ? null : uid);
	}
	
	public GigyaThrowable(@org.jetbrains.annotations.Nullable()
	java.lang.Integer code, @org.jetbrains.annotations.Nullable()
	java.lang.String message, @org.jetbrains.annotations.Nullable()
	java.lang.String regToken, @org.jetbrains.annotations.Nullable()
	java.lang.String uid) {
		this.code = code;
		this.message = message;
		this.regToken = regToken;
		this.uid = uid;
	}
	
	/**
	 * Service error code
	 */
	@org.jetbrains.annotations.Nullable()
	public final java.lang.Integer getCode() {
		return code;
	}
	
	/**
	 * Returns the [ServiceError] enum if present
	 */
	@org.jetbrains.annotations.Nullable()
	public final app.repository.model.ServiceError getErrorType() {
		// Scans every ServiceError and returns the first one whose getCode equals the stored code.
		// A null code, or a code that no constant has, ends the scan and returns null.
		ServiceError[] errors = ServiceError.values();
		int length = errors.length;
		ServiceError error;
		for (int i = 0; i < length; i++) {
			error = errors[i];
			int errorCode = error.getCode();
			Integer code = this.code;
			if (code != null && errorCode == code.intValue()) {
				return error;
			}
		}
		error = null;
		return error;
	}
	
	/**
	 * The registration token
	 */
	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getRegToken() {
		return regToken;
	}
	
	/**
	 * The account identifier
	 */
	@org.jetbrains.annotations.Nullable()
	public final java.lang.String getUid() {
		return uid;
	}
	
	@java.lang.Override()
	public boolean equals(@org.jetbrains.annotations.Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GigyaThrowable)) {
			return false;
		}
		GigyaThrowable throwable = (GigyaThrowable) other;
		// Replaces Throwable's identity equality with field equality, so two separate throwables
		// holding the same four values are equal.
		if (!Intrinsics.areEqual(code, throwable.code)) {
			return false;
		}
		if (!Intrinsics.areEqual(message, throwable.message)) {
			return false;
		}
		if (!Intrinsics.areEqual(regToken, throwable.regToken)) {
			return false;
		}
		if (!Intrinsics.areEqual(uid, throwable.uid)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Service error message
	 */
	@java.lang.Override()
	@org.jetbrains.annotations.Nullable()
	public java.lang.String getMessage() {
		// Returns the field set in the constructor, which may be null.
		return message;
	}
	
	@java.lang.Override()
	public int hashCode() {
		Integer code = this.code;
		int result = (code == null ? 0 : code.hashCode()) * 31;
		String message = this.message;
		result = (result + (message == null ? 0 : message.hashCode())) * 31;
		String regToken = this.regToken;
		result = (result + (regToken == null ? 0 : regToken.hashCode())) * 31;
		String uid = this.uid;
		return result + (uid != null ? uid.hashCode() : 0);
	}
	
	@java.lang.Override()
	@org.jetbrains.annotations.NotNull()
	public java.lang.String toString() {
		return "GigyaThrowable(code=" + code + ", message=" + message + ", regToken=" + regToken + ", uid=" + uid + ")";
	}
}
