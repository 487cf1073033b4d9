/*
 * Shows the language list as checkbox rows and reports a tap on any row or its box through the
 * callback given at construction. Each bind ticks a row when its code equals the list's selected
 * code. The adapter never changes the selection itself, so the callback's owner must update the
 * list and rebind for the tick to move. A null list, or a list with null languages, shows zero
 * rows.
 */
package app.language;

import app.repository.model.Lang;
import app.repository.model.LanguageList;

import app.ui.binding.CheckBoxLabelBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
   /**
    * May be null; both the row count and binding treat that as an empty list.
    */
   private LanguageList languageList;
   private final Function1<Lang, Unit> onLanguageChecked;

   public LanguageAdapter(LanguageList languages, Function1<? super Lang, Unit> onLanguageChecked) {
      super();
      Intrinsics.checkNotNullParameter(onLanguageChecked, "onLanguageChecked");
      this.languageList = languages;
      this.onLanguageChecked = (Function1<Lang, Unit>)onLanguageChecked;
   }

   public final Function1<Lang, Unit> getOnLanguageChecked() {
      return this.onLanguageChecked;
   }

   @Override
   public void onBindViewHolder(LanguageAdapter.LanguageViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      LanguageList list = this.languageList;
      if (list != null) {
         List languages = list.getLanguages();
         if (languages != null) {
            Lang lang = (Lang)languages.get(position);
            LanguageList current = this.languageList;
            boolean selected;
            // Selection is an exact code match, so with selected code "it" and rows "en" and "it"
            // only the second row is ticked; a null selected code would also match a null language
            // code.
            if (Intrinsics.areEqual(current != null ? current.getSelectedLanguageCode() : null, lang.getCode())) {
               selected = true;
            } else {
               selected = false;
            }

            holder.bind(lang, selected);
         }
      }

   }

   @Override
   public LanguageAdapter.LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because the RecyclerView adds the row view itself.
      CheckBoxLabelBinding rowBinding = CheckBoxLabelBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(rowBinding, "inflate(...)");
      return new LanguageAdapter.LanguageViewHolder(rowBinding, this);
   }

   @Override
   public int getItemCount() {
      LanguageList list = this.languageList;
      if (list != null) {
         List languages = list.getLanguages();
         if (languages != null) {
            return languages.size();
         }
      }

      return 0;
   }

   /**
    * Holds one row's binding and the owning adapter, whose callback it calls on a row tap or a box
    * change.
    */
   public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
      private final CheckBoxLabelBinding rowBinding;
      private final LanguageAdapter adapter;

      public LanguageViewHolder(CheckBoxLabelBinding itemRow, LanguageAdapter adapter) {
         super(itemRow.getRoot());
         Intrinsics.checkNotNullParameter(itemRow, "itemRow");
         Intrinsics.checkNotNullParameter(adapter, "adapter");
         this.rowBinding = itemRow;
         this.adapter = adapter;
      }

      private static final void onRowClicked(LanguageAdapter.LanguageViewHolder holder, Lang lang, View it) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(lang, "$lang");
         holder.adapter.getOnLanguageChecked().invoke(lang);
      }

      /**
       * The checked state is ignored, so unticking a box reports that language just as ticking it
       * does.
       */
      private static final void onCheckedChanged(LanguageAdapter.LanguageViewHolder holder, Lang lang, CompoundButton button, boolean checked) {
         Intrinsics.checkNotNullParameter(holder, "this$0");
         Intrinsics.checkNotNullParameter(lang, "$lang");
         Intrinsics.checkNotNullParameter(button, "<anonymous parameter 0>");
         holder.adapter.getOnLanguageChecked().invoke(lang);
      }

      public final void bind(Lang lang, boolean isSelected) {
         Intrinsics.checkNotNullParameter(lang, "lang");
         this.rowBinding.labelText.setText((CharSequence)lang.getLabel());
         LanguageAdapter.LanguageViewHolder holder = this;
         // Listeners are replaced on every bind so they capture the language now shown, not the
         // one a recycled holder showed before.
         this.rowBinding.getRoot().setOnClickListener(view -> LanguageViewHolder.onRowClicked(holder, lang, view));
         // Clearing the listener first keeps setChecked from firing the callback, which on a
         // recycled holder would report the row's previous language.
         this.rowBinding.checkBox.setOnCheckedChangeListener(null);
         this.rowBinding.checkBox.setChecked(isSelected);
         this.rowBinding.checkBox.setOnCheckedChangeListener((button, checked) -> LanguageViewHolder.onCheckedChanged(holder, lang, button, checked));
      }
   }
}
