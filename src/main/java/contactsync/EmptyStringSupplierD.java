package contactsync;

import ca.u_2;

import ba.a_2;

/**
 * Supplies "" as the fallback for the live agent pod in buildContact.
 */
final class EmptyStringSupplierD extends u_2<String> implements a_2<String> {
	public static final EmptyStringSupplierD INSTANCE = new EmptyStringSupplierD();

	EmptyStringSupplierD() {
		super(0);
	}

	@Override
	public final String d() {
		return "";
	}
}
