package contactsync;

import ca.u_2;

import ba.a_2;

/**
 * Supplies "" as the fallback for the button id in buildContact.
 */
final class EmptyStringSupplierB extends u_2<String> implements a_2<String> {
	public static final EmptyStringSupplierB INSTANCE = new EmptyStringSupplierB();

	EmptyStringSupplierB() {
		super(0);
	}

	@Override
	public final String d() {
		return "";
	}
}
