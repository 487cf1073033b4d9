/*
 * Carries the optional arguments for one remote account call and flattens them into a parameter
 * map. toParams puts in only the non-null fields. Plain strings are added as they are, Profile and
 * GigyaPreferences are encoded to JSON strings with the repository's shared Json instance, and
 * data is added as a JSONObject. The masked constructor supplies defaults: every field becomes
 * null except data, which becomes a new object holding one application flag set to true.
 */
package app.repository.model;

import java.util.LinkedHashMap;
import java.util.Map;

import app.ids.AppState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data class that represents the parameters to be used in Gigya APIs calls.
 *
 * @property regToken registration token.
 * @property loginId login identifier of the user.
 * @property password password bound to the login identifier.
 * @property uid Gigya account identifier.
 * @property regSource registration source.
 * @property profile an object of type [Profile].
 * @property preferences an object of type [GigyaPreferences].
 * @property data apps specific data.
 */
public final class GigyaRequest {
	private final java.lang.String regToken;
	private final java.lang.String loginId;
	private final java.lang.String password;
	private final java.lang.String uid;
	private final java.lang.String regSource;
	/**
	 * Sent as a JSON string produced by Profile's serializer, not as a nested map.
	 */
	private final app.repository.model.Profile profile;
	private final app.repository.model.GigyaPreferences preferences;
	/**
	 * Added to the parameter map as the JSONObject itself, not converted to a string.
	 */
	private final JSONObject data;
	
	public GigyaRequest() throws JSONException {
		// 255 sets all eight mask bits, so every field but data is null, and data gets the default
		// flag object.
		this(null, null, null, null, null, null, null, null, 255, null);
	}
	
	// Each set bit of mask marks an omitted argument; omitted data flags the application
	public GigyaRequest(String regToken, String loginId, String password, String uid, String regSource, Profile profile,
			GigyaPreferences preferences, JSONObject data, int mask, DefaultConstructorMarker marker) throws JSONException {
		this((mask & 1) != 0 ? null : regToken, (mask & 2) != 0 ? null : loginId, (mask & 4) != 0 ? null : password,
				(mask & 8) != 0 ? null : uid, (mask & 0x10) != 0 ? null : regSource, (mask & 0x20) != 0 ? null : profile,
				(mask & 0x40) == 0 ? preferences : null,
				(mask & 0x80) != 0 ? new JSONObject().put("applications.TridenteMobileMaserati", true) : data);
	}
	
	public GigyaRequest(@org.jetbrains.annotations.Nullable()
	java.lang.String regToken, @org.jetbrains.annotations.Nullable()
	java.lang.String loginId, @org.jetbrains.annotations.Nullable()
	java.lang.String password, @org.jetbrains.annotations.Nullable()
	java.lang.String uid, @org.jetbrains.annotations.Nullable()
	java.lang.String regSource, @org.jetbrains.annotations.Nullable()
	app.repository.model.Profile profile, @org.jetbrains.annotations.Nullable()
	app.repository.model.GigyaPreferences preferences, @org.jetbrains.annotations.Nullable()
	JSONObject data) {
		this.regToken = regToken;
		this.loginId = loginId;
		this.password = password;
		this.uid = uid;
		this.regSource = regSource;
		this.profile = profile;
		this.preferences = preferences;
		this.data = data;
	}
	
	/**
	 * Builds the parameter map for the Gigya call, leaving out null values.
	 */
	public final Map<String, Object> toParams() {
		// LinkedHashMap keeps insertion order, so the parameters come out in the order the fields
		// appear below.
		Map<String, Object> map = new LinkedHashMap<>();
		String regToken = this.regToken;
		if (regToken != null) {
			map.put("regToken", regToken);
		}
		String loginId = this.loginId;
		if (loginId != null) {
			// The map key is spelled loginID, which differs from the field name.
			map.put("loginID", loginId);
		}
		String password = this.password;
		if (password != null) {
			map.put("password", password);
		}
		String uid = this.uid;
		if (uid != null) {
			// The key is the upper-case UID.
			map.put("UID", uid);
		}
		String regSource = this.regSource;
		if (regSource != null) {
			map.put("regSource", regSource);
		}
		Profile profile = this.profile;
		if (profile != null) {
			// The shared Json instance from AppState's repository sets encoding options such as
			// whether defaults are written. A null profile is skipped, not sent as null.
			Json json = AppState.getRepo().getJson();
			json.getSerializersModule();
			// The value is the encoded string.
			map.put("profile", json.encodeToString(Profile.Companion.serializer(), profile));
		}
		GigyaPreferences preferences = this.preferences;
		if (preferences != null) {
			Json json = AppState.getRepo().getJson();
			json.getSerializersModule();
			// Null sub-preferences inside are left out by GigyaPreferences' writeSelf under a
			// default Json configuration.
			map.put("preferences", json.encodeToString(GigyaPreferences.Companion.serializer(), preferences));
		}
		JSONObject data = this.data;
		if (data != null) {
			map.put("data", data);
		}
		return map;
	}
	
	@java.lang.Override()
	public boolean equals(@org.jetbrains.annotations.Nullable()
	java.lang.Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof GigyaRequest)) {
			return false;
		}
		GigyaRequest request = (GigyaRequest) other;
		if (!Intrinsics.areEqual(regToken, request.regToken)) {
			return false;
		}
		if (!Intrinsics.areEqual(loginId, request.loginId)) {
			return false;
		}
		if (!Intrinsics.areEqual(password, request.password)) {
			return false;
		}
		if (!Intrinsics.areEqual(uid, request.uid)) {
			return false;
		}
		if (!Intrinsics.areEqual(regSource, request.regSource)) {
			return false;
		}
		if (!Intrinsics.areEqual(profile, request.profile)) {
			return false;
		}
		if (!Intrinsics.areEqual(preferences, request.preferences)) {
			return false;
		}
		if (!Intrinsics.areEqual(data, request.data)) {
			return false;
		}
		return true;
	}
	
	@java.lang.Override()
	public int hashCode() {
		String regToken = this.regToken;
		// Each field folds into the running result with the 31 multiplier, and a null field counts
		// as 0.
		int result = (regToken == null ? 0 : regToken.hashCode()) * 31;
		String loginId = this.loginId;
		result = (result + (loginId == null ? 0 : loginId.hashCode())) * 31;
		String password = this.password;
		result = (result + (password == null ? 0 : password.hashCode())) * 31;
		String uid = this.uid;
		result = (result + (uid == null ? 0 : uid.hashCode())) * 31;
		String regSource = this.regSource;
		result = (result + (regSource == null ? 0 : regSource.hashCode())) * 31;
		Profile profile = this.profile;
		result = (result + (profile == null ? 0 : profile.hashCode())) * 31;
		GigyaPreferences preferences = this.preferences;
		result = (result + (preferences == null ? 0 : preferences.hashCode())) * 31;
		JSONObject data = this.data;
		return result + (data != null ? data.hashCode() : 0);
	}
	
	@java.lang.Override()
	@org.jetbrains.annotations.NotNull()
	public java.lang.String toString() {
		return "GigyaRequest(regToken=" + regToken + ", loginId=" + loginId + ", password=" + password + ", uid=" + uid
				+ ", regSource=" + regSource + ", profile=" + profile + ", preferences=" + preferences + ", data=" + data + ")";
	}
}
