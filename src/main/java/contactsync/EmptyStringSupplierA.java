/*
 * Singleton no-argument function that always returns an empty string, used as the fallback for a
 * missing org identifier.
 */
package contactsync;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class EmptyStringSupplierA extends Lambda<String> implements Function0<String> {
	public static final EmptyStringSupplierA INSTANCE = new EmptyStringSupplierA();

	EmptyStringSupplierA() {
		super(0);
	}

	@Override
	public final String invoke() {
		return "";
	}
}
