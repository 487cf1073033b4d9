package contactsync;

import ca.u_2;

import ba.a_2;

/**
 * Supplies "" as the fallback for the org id in buildContact.
 */
final class EmptyStringSupplierA extends u_2<String> implements a_2<String> {
	public static final EmptyStringSupplierA INSTANCE = new EmptyStringSupplierA();

	EmptyStringSupplierA() {
		super(0);
	}

	@Override
	public final String d() {
		return "";
	}
}
