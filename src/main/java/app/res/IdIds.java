/*
 * Exposes the generated cardView view id through a mutable static.
 */
package app.res;

import it.maserati.customerapp.R;

public final class IdIds
{
	public static int idResId = R.id.cardView;
}
