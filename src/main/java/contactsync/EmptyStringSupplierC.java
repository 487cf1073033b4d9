/*
 * Singleton no-argument function that always returns an empty string, used as the fallback for a
 * missing deployment identifier.
 */
package contactsync;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class EmptyStringSupplierC extends Lambda<String> implements Function0<String> {
	public static final EmptyStringSupplierC INSTANCE = new EmptyStringSupplierC();

	EmptyStringSupplierC() {
		super(0);
	}

	@Override
	public final String invoke() {
		return "";
	}
}
