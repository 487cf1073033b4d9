/*
 * Binds the recycler layout: a ConstraintLayout root containing three TextViews, a RecyclerView
 * and six included sub-layouts. Each sub-layout is wrapped in its own CardItemBinding2 by calling
 * that class's bind on the found view. inflate builds the hierarchy and passes its root to bind.
 * bind walks ten lookups in a fixed order (header, title, section1 to section4, subtitle,
 * section5, footer, list) and constructs the binding only after every one succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding {
    private final ConstraintLayout rootView;

    /**
     * Sub-binding for the included header, so its children are reached through it.
     */
    public final CardItemBinding2 header;

    public final TextView title;

    public final CardItemBinding2 section1;

    public final CardItemBinding2 section2;

    public final CardItemBinding2 section3;

    public final CardItemBinding2 section4;

    public final TextView subtitle;

    public final CardItemBinding2 section5;

    public final TextView footer;

    /**
     * The RecyclerView is the last child checked, so a layout lacking it still has all the
     * included bindings created before bind throws.
     */
    public final RecyclerView list;

    private RecyclerLayoutBinding(ConstraintLayout rootView, CardItemBinding2 header, TextView title,
            CardItemBinding2 section1, CardItemBinding2 section2, CardItemBinding2 section3,
            CardItemBinding2 section4, TextView subtitle, CardItemBinding2 section5, TextView footer,
            RecyclerView list) {
        this.rootView = rootView;
        this.header = header;
        this.title = title;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.subtitle = subtitle;
        this.section5 = section5;
        this.footer = footer;
        this.list = list;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
        // Forwards with a null parent and no attachment, so the inflated root's layout_ attributes
        // have no parent to apply to.
        return inflate(inflater, null, false);
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the layout root for bind; when attachToParent is true,
        // parent must not be null because addView is called on it.
        View root = inflater.inflate(LayoutIds.layoutRecycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecyclerLayoutBinding bind(View rootView) {
        int id;
        // id holds each identifier just before its lookup, so a failure at any depth reaches the
        // throw with the id that failed; if section3 is absent, the message names the resource of
        // resIdSection3.
        id = ResourceIdsPrimary.resIdHeader;
        View header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // Each included view is bound as soon as it is found, so an exception from
            // CardItemBinding2.bind for header stops the walk before title is looked up.
            CardItemBinding2 binding_header = CardItemBinding2.bind(header);
            id = ResourceIdsPrimary.resIdTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = ResourceIdsPrimary.resIdSection1;
                View section1 = ViewBindings.findChildViewById(rootView, id);
                if (section1 != null) {
                    CardItemBinding2 binding_section1 = CardItemBinding2.bind(section1);
                    id = ResourceIdsPrimary.resIdSection2;
                    View section2 = ViewBindings.findChildViewById(rootView, id);
                    if (section2 != null) {
                        CardItemBinding2 binding_section2 = CardItemBinding2.bind(section2);
                        id = ResourceIdsPrimary.resIdSection3;
                        View section3 = ViewBindings.findChildViewById(rootView, id);
                        if (section3 != null) {
                            CardItemBinding2 binding_section3 = CardItemBinding2.bind(section3);
                            id = ResourceIdsPrimary.resIdSection4;
                            View section4 = ViewBindings.findChildViewById(rootView, id);
                            if (section4 != null) {
                                CardItemBinding2 binding_section4 = CardItemBinding2.bind(section4);
                                id = ResourceIdsPrimary.resIdSubtitle;
                                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitle != null) {
                                    id = ResourceIdsPrimary.resIdSection5;
                                    View section5 = ViewBindings.findChildViewById(rootView, id);
                                    if (section5 != null) {
                                        CardItemBinding2 binding_section5 = CardItemBinding2.bind(section5);
                                        id = ResourceIdsPrimary.resIdFooter;
                                        TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (footer != null) {
                                            id = ResourceIdsPrimary.resIdList;
                                            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (list != null) {
                                                // Reached only after all ten lookups; the
                                                // ConstraintLayout cast throws ClassCastException
                                                // for a root of another type.
                                                return new RecyclerLayoutBinding((ConstraintLayout) rootView, binding_header, title, binding_section1, binding_section2, binding_section3, binding_section4, subtitle, binding_section5, footer, list);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
