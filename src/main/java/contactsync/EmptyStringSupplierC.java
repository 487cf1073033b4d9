package contactsync;

import ca.u_2;

import ba.a_2;

/**
 * Supplies "" as the fallback for the deployment id in buildContact.
 */
final class EmptyStringSupplierC extends u_2<String> implements a_2<String> {
	public static final EmptyStringSupplierC INSTANCE = new EmptyStringSupplierC();

	EmptyStringSupplierC() {
		super(0);
	}

	@Override
	public final String d() {
		return "";
	}
}
