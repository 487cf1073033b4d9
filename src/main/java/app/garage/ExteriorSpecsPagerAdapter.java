/*
 * Supplies one ExteriorSpecsFragment page for each inner list of configuration items, and every
 * page gets the same guide URL. Pages are built on demand in createFragment through the fragment's
 * companion newInstance. The page count is the size of the outer list.
 */
package app.garage;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import it.maserati.customerapp.repository.model.ConfigurationItem;

import java.util.List;

public final class ExteriorSpecsPagerAdapter extends FragmentStateAdapter {
    private final String guideUrl;
    private final List<List<ConfigurationItem>> items;

    public ExteriorSpecsPagerAdapter(Fragment fragment, List<? extends List<ConfigurationItem>> items, String guideUrl) {
        super(((Fragment)fragment));
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(items, "items");
        // The caller's list is kept by reference, so later changes to it change the pages this
        // adapter reports.
        this.items = (List<List<ConfigurationItem>>) (List) items;
        this.guideUrl = guideUrl;
    }

    @Override  // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        return ExteriorSpecsFragment.companion.newInstance(this.items.get(position), this.guideUrl);
    }

    @Override  // androidx.viewpager2.adapter.FragmentStateAdapter
    public int getItemCount() {
        return this.items.size();
    }
}
