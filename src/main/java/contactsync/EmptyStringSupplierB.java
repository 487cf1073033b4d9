/*
 * Singleton no-argument function that always returns an empty string, used when the button
 * identifier for the country or language is missing.
 */
package contactsync;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class EmptyStringSupplierB extends Lambda<String> implements Function0<String> {
	public static final EmptyStringSupplierB INSTANCE = new EmptyStringSupplierB();

	EmptyStringSupplierB() {
		super(0);
	}

	@Override
	public final String invoke() {
		return "";
	}
}
