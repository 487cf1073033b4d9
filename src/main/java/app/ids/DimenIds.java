/*
 * Exposes dimension resource ids as public static int fields: the ten numbered ones are literal
 * values, and the named ones are read from R.dimen when DimenIds initializes.
 */
package app.ids;

import it.maserati.customerapp.R;

public final class DimenIds {
    /**
     * These literals have no link to R, so regenerating resources does not change them, and any
     * caller can reassign these non-final fields.
     */
    public static int dimenId1 = 2131165265;
    public static int dimenId2 = 2131165308;
    public static int dimenId3 = 2131165359;
    public static int dimenId4 = 2131165362;
    public static int dimenId5 = 2131165402;
    public static int dimenId6 = 2131166076;
    public static int dimenId7 = 2131166077;
    public static int dimenId8 = 2131166078;
    public static int dimenId9 = 2131166098;
    public static int dimenId10 = 2131166104;

    public static int dim_20 = R.dimen.dim_20;
    public static int exclusiveBadgePadding = R.dimen.exclusiveBadgePadding;
    public static int height3 = R.dimen.height3;
    public static int hotspotDefaultSize = R.dimen.hotspotDefaultSize;
    public static int hotspotFocusedSize = R.dimen.hotspotFocusedSize;
    public static int hotspotLabelMargin = R.dimen.hotspotLabelMargin;
    public static int hotspotSelectedSize = R.dimen.hotspotSelectedSize;
    public static int margin2 = R.dimen.margin2;
    public static int pageMargin = R.dimen.pageMargin;
    public static int previewOffset = R.dimen.previewOffset;
    public static int slidePreviewMargin = R.dimen.slidePreviewMargin;
    public static int slidePreviewOffset = R.dimen.slidePreviewOffset;
    public static int titleFadeDistance = R.dimen.titleFadeDistance;
}
