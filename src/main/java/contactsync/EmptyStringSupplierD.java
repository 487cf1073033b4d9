/*
 * Singleton no-argument function that always returns an empty string, used as the fallback for a
 * missing pod identifier.
 */
package contactsync;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class EmptyStringSupplierD extends Lambda<String> implements Function0<String> {
	public static final EmptyStringSupplierD INSTANCE = new EmptyStringSupplierD();

	EmptyStringSupplierD() {
		super(0);
	}

	@Override
	public final String invoke() {
		return "";
	}
}
