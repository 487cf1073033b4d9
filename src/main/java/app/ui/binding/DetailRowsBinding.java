/*
 * Wraps an inflated detail-rows layout whose root is a LinearLayout. It holds typed references to
 * the six row containers, six label text views and ten value text views, so callers reach them
 * without repeated id lookups. Either inflate builds the layout from LayoutIds.detailRows and
 * hands the root to bind, or a caller passes an already inflated root to bind directly. bind
 * either returns an instance with every field filled in or throws, so no field of a returned
 * binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ids.LayoutIds;
import app.ids.ResourceIdsPrimary;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to create an instance. Every field is final,
 * so a binding never changes after it is built.
 */
public final class DetailRowsBinding {
   /**
    * Each public field holds the child that bind found under the ResourceIdsPrimary id of the same
    * name. The six rows are LinearLayouts and the rest are TextViews. Labels exist only for the
    * first, second, third, fifth, seventh and eighth positions, while values run from first to
    * tenth.
    */
   public final TextView eighthLabel;
   public final TextView eighthValue;
   public final TextView fifthLabel;
   public final TextView fifthValue;
   public final TextView firstLabel;
   public final TextView firstValue;
   public final TextView fourthValue;
   public final LinearLayout fifthRow;
   public final LinearLayout firstRow;
   public final LinearLayout fourthRow;
   public final TextView ninthValue;
   public final TextView secondLabel;
   public final TextView secondValue;
   public final TextView seventhLabel;
   public final TextView seventhValue;
   public final LinearLayout secondRow;
   public final LinearLayout sixthRow;
   public final TextView sixthValue;
   public final LinearLayout thirdRow;
   public final TextView tenthValue;
   public final TextView thirdLabel;
   public final TextView thirdValue;
   /**
    * The layout root itself, kept private and exposed through getRoot. It is the view passed to
    * bind, cast to LinearLayout.
    */
   private final LinearLayout rootView;

   /**
    * Parameter order follows the lookup order in bind, not the field declaration order. A new view
    * must go in matching positions here and in the constructor call at the end of bind.
    */
   private DetailRowsBinding(LinearLayout rootView, LinearLayout firstRow, TextView firstLabel, TextView firstValue, TextView secondLabel, TextView secondValue, LinearLayout secondRow, TextView thirdLabel, TextView thirdValue, TextView fourthValue, LinearLayout thirdRow, LinearLayout fourthRow, TextView fifthLabel, TextView fifthValue, TextView sixthValue, LinearLayout fifthRow, TextView seventhLabel, TextView seventhValue, LinearLayout sixthRow, TextView eighthLabel, TextView eighthValue, TextView ninthValue, TextView tenthValue) {
      this.rootView = rootView;
      this.firstRow = firstRow;
      this.firstLabel = firstLabel;
      this.firstValue = firstValue;
      this.secondLabel = secondLabel;
      this.secondValue = secondValue;
      this.secondRow = secondRow;
      this.thirdLabel = thirdLabel;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
      this.thirdRow = thirdRow;
      this.fourthRow = fourthRow;
      this.fifthLabel = fifthLabel;
      this.fifthValue = fifthValue;
      this.sixthValue = sixthValue;
      this.fifthRow = fifthRow;
      this.seventhLabel = seventhLabel;
      this.seventhValue = seventhValue;
      this.sixthRow = sixthRow;
      this.eighthLabel = eighthLabel;
      this.eighthValue = eighthValue;
      this.ninthValue = ninthValue;
      this.tenthValue = tenthValue;
   }

   /**
    * Expects the root of an inflated detail-rows layout, which must be a LinearLayout or the final
    * cast throws ClassCastException. The 22 children are searched one at a time, and each lookup
    * is nested inside the success of the one before it. The first missing view therefore stops the
    * search, and later views are never looked up.
    */
   public static DetailRowsBinding bind(View view) {
      // id is reassigned before every lookup so that, when a lookup returns null, it still holds
      // the id that failed. For example, if firstRow and firstLabel are found but firstValue is
      // absent, id equals ResourceIdsPrimary.firstValue when control falls out of the nest.
      int id = ResourceIdsPrimary.firstRow;
      // If a view with this id has a different type, the cast throws ClassCastException here
      // instead of the missing-view error.
      LinearLayout firstRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
      if (firstRow != null) {
         id = ResourceIdsPrimary.firstLabel;
         TextView firstLabel = (TextView)ViewBindings.findChildViewById(view, id);
         if (firstLabel != null) {
            id = ResourceIdsPrimary.firstValue;
            TextView firstValue = (TextView)ViewBindings.findChildViewById(view, id);
            if (firstValue != null) {
               id = ResourceIdsPrimary.secondLabel;
               TextView secondLabel = (TextView)ViewBindings.findChildViewById(view, id);
               if (secondLabel != null) {
                  id = ResourceIdsPrimary.secondValue;
                  TextView secondValue = (TextView)ViewBindings.findChildViewById(view, id);
                  if (secondValue != null) {
                     id = ResourceIdsPrimary.secondRow;
                     LinearLayout secondRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (secondRow != null) {
                        id = ResourceIdsPrimary.thirdLabel;
                        TextView thirdLabel = (TextView)ViewBindings.findChildViewById(view, id);
                        if (thirdLabel != null) {
                           id = ResourceIdsPrimary.thirdValue;
                           TextView thirdValue = (TextView)ViewBindings.findChildViewById(view, id);
                           if (thirdValue != null) {
                              id = ResourceIdsPrimary.fourthValue;
                              TextView fourthValue = (TextView)ViewBindings.findChildViewById(view, id);
                              if (fourthValue != null) {
                                 id = ResourceIdsPrimary.thirdRow;
                                 LinearLayout thirdRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                 if (thirdRow != null) {
                                    id = ResourceIdsPrimary.fourthRow;
                                    LinearLayout fourthRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                    if (fourthRow != null) {
                                       id = ResourceIdsPrimary.fifthLabel;
                                       TextView fifthLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                       if (fifthLabel != null) {
                                          id = ResourceIdsPrimary.fifthValue;
                                          TextView fifthValue = (TextView)ViewBindings.findChildViewById(view, id);
                                          if (fifthValue != null) {
                                             id = ResourceIdsPrimary.sixthValue;
                                             TextView sixthValue = (TextView)ViewBindings.findChildViewById(view, id);
                                             if (sixthValue != null) {
                                                id = ResourceIdsPrimary.fifthRow;
                                                LinearLayout fifthRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                if (fifthRow != null) {
                                                   id = ResourceIdsPrimary.seventhLabel;
                                                   TextView seventhLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                   if (seventhLabel != null) {
                                                      id = ResourceIdsPrimary.seventhValue;
                                                      TextView seventhValue = (TextView)ViewBindings.findChildViewById(view, id);
                                                      if (seventhValue != null) {
                                                         id = ResourceIdsPrimary.sixthRow;
                                                         LinearLayout sixthRow = (LinearLayout)ViewBindings.findChildViewById(view, id);
                                                         if (sixthRow != null) {
                                                            id = ResourceIdsPrimary.eighthLabel;
                                                            TextView eighthLabel = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (eighthLabel != null) {
                                                               id = ResourceIdsPrimary.eighthValue;
                                                               TextView eighthValue = (TextView)ViewBindings.findChildViewById(view, id);
                                                               if (eighthValue != null) {
                                                                  id = ResourceIdsPrimary.ninthValue;
                                                                  TextView ninthValue = (TextView)ViewBindings.findChildViewById(view, id);
                                                                  if (ninthValue != null) {
                                                                     id = ResourceIdsPrimary.tenthValue;
                                                                     TextView tenthValue = (TextView)ViewBindings.findChildViewById(view, id);
                                                                     if (tenthValue != null) {
                                                                        // Reached only when all 22 lookups succeed. The view
                                                                        // passed in becomes the LinearLayout root, followed
                                                                        // by the children in constructor order.
                                                                        return new DetailRowsBinding((LinearLayout)view, firstRow, firstLabel, firstValue, secondLabel, secondValue, secondRow, thirdLabel, thirdValue, fourthValue, thirdRow, fourthRow, fifthLabel, fifthValue, sixthValue, fifthRow, seventhLabel, seventhValue, sixthRow, eighthLabel, eighthValue, ninthValue, tenthValue);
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
         }
      }

      // Reached only after a null lookup, because the success path returns from inside the nest.
      // getResourceName turns the failing id into its full package:type/entry name.
      String missingId = view.getResources().getResourceName(id);
      // Reports the absence as a NullPointerException that carries the resource name. A layout
      // that loses one of these views therefore fails at bind time, not later on a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Inflates without a parent, so the returned root is attached nowhere and the caller must add
    * getRoot() to a hierarchy.
    */
   public static DetailRowsBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static DetailRowsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflater returns the layout root itself rather than the
      // parent. A non-null parent still supplies layout parameters for that root.
      View root = inflater.inflate(LayoutIds.detailRows, parent, false);
      if (attachToParent) {
         // Attaching after inflation keeps bind working on the layout root in both cases. parent
         // has to be non-null whenever attachToParent is true.
         parent.addView(root);
      }

      // bind runs after the optional attach, so if it throws, the root has already been added to
      // parent.
      return bind(root);
   }

   /**
    * Returns the root the binding was built from: the view inflate produced or the one passed to
    * bind.
    */
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
