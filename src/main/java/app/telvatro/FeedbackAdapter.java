/*
 * Shows a single feedback card whose form depends on the template name: a star rating, a
 * multi-select list or a free-text note, replaced by a result panel once the model's status is
 * SUCCESS or ERROR. The user's unsent answer lives in this adapter's fields (rating,
 * selectedItems, note), so it is restored when the view is bound again. On submit, createFeedback
 * builds a FeedbackBodyRequest from the model, its template and the answer, stores it as the
 * model's last feedback, and the model's onSendFeedback callback receives the model. The error
 * link resends that stored request through the same callback.
 */
package app.telvatro;

import app.ui.binding.FormScreenBinding2;

import app.repository.model.FeedBackStatus;
import app.repository.model.FeedbackBodyRequest;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.location.BaseListAdapter;
import app.location.EventListAdapter;
import app.location.UiExtensionsKt;

import app.ids.DrawableIds;

import kotlin.Unit;

import it.maserati.customerapp.repository.model.Template;
import it.maserati.customerapp.repository.model.TemplateName;
import it.maserati.customerapp.ui.customview.MaseratiRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public final class FeedbackAdapter
        extends BaseListAdapter<FeedbackItemModel, FeedbackAdapter.FeedbackViewHolder> {

    /**
     * The one item this adapter shows; its status, loading flag, template and send callback drive
     * each bind.
     */
    private final FeedbackItemModel feedBackItemModel;
    /**
     * Inner adapter for the selectable labels; created once and attached to the list view on its
     * first bind.
     */
    private final EventListAdapter itemsAdapter = new EventListAdapter();
    /**
     * Binding from the latest bind, null before the first one; toggleItem uses it to update the
     * submit button.
     */
    private FormScreenBinding2 binding;
    /**
     * Labels currently checked, in the order they were checked, which is the order they are joined
     * in when sent.
     */
    private List<String> selectedItems = new ArrayList<>();
    /**
     * Zero means no rating chosen, which keeps submit disabled.
     */
    private int rating;
    /**
     * Starts empty so the note form's submit button starts disabled.
     */
    private String note = "";
    /**
     * Kept so it can be detached before the saved note is written back into the field on the next
     * bind.
     */
    private TextWatcher noteWatcher;

    public FeedbackAdapter(@NonNull FeedbackItemModel feedBackItemModel) {
        super(feedBackItemModel);
        this.feedBackItemModel = feedBackItemModel;
    }


    /**
     * INITIALIZED shows the form side; every other status shows the other layout instead.
     */
    private void updateStateViews(FormScreenBinding2 binding) {
        binding.leftLayout.setVisibility(feedBackItemModel.getStatus() == FeedBackStatus.INITIALIZED ? View.VISIBLE : View.GONE);
        binding.rightLayout.setVisibility(feedBackItemModel.getStatus() == FeedBackStatus.INITIALIZED ? View.GONE : View.VISIBLE);
    }


    /**
     * String.valueOf turns missing parts into the text "null"; the template name is lowercased,
     * e.g. FEEDBACK_RATE becomes "feedback_rate". The request is stored on the model and then read
     * back as the result.
     */
    private FeedbackBodyRequest createFeedback(String value) {
        FeedbackItemModel _feedBackItemModel = feedBackItemModel;
        Template template = _feedBackItemModel.getTemplate();
        String templateName = null;
        if (template != null && template.getTemplateName() != null) {
            templateName = template.getTemplateName().name();
        }
        // Arguments are content id, template id, content title, template title, template name and
        // the answer value.
        _feedBackItemModel.setLastFeedback(new FeedbackBodyRequest(String.valueOf(_feedBackItemModel.getContentId()),
                String.valueOf(template != null ? template.getId() : null),
                String.valueOf(_feedBackItemModel.getContentTitle()),
                String.valueOf(template != null ? template.getTitleText() : null),
                String.valueOf(templateName).toLowerCase(Locale.ROOT),
                value));
        return _feedBackItemModel.getLastFeedback();
    }

    private void bindFeedbackList(FormScreenBinding2 binding) {
        // Reflects selections kept from earlier binds, so a restored selection keeps submit
        // enabled.
        binding.submitButton.setEnabled(!selectedItems.isEmpty());
        // One-time setup per view: adding the divider on every bind would stack several dividers.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(itemsAdapter);
            DividerItemDecoration dividerItemDecoration =
                    new DividerItemDecoration(binding.getRoot().getContext(), RecyclerView.VERTICAL);
            Drawable drawable =
                    ContextCompat.getDrawable(binding.getRoot().getContext(), DrawableIds.listDivider);

            if (drawable != null) dividerItemDecoration.setDrawable(drawable);
            binding.recyclerView.addItemDecoration(dividerItemDecoration);
            List<String> listItems = feedBackItemModel.getTemplate() != null
                    ? feedBackItemModel.getTemplate().getListSelectionLabels() : null;
            if (listItems != null) {
                // Each label becomes a row whose checked state is restored from selectedItems;
                // checking or unchecking a row calls toggleItem.
                itemsAdapter.submitList(listItems.stream().map(i -> new FeedbackListItemAdapter(new FeedbackListModelItem(i, selectedItems.isEmpty() ? false : selectedItems.contains(i)), (item, value) -> {
                    toggleItem(item, value);
                    return Unit.INSTANCE;
                })).collect(Collectors.toList()));
            }
        }

        binding.submitButton.setOnClickListener(view -> {
            onListSubmitClick(this, view);
        });
    }


    /**
     * Checking appends the label and unchecking removes its first occurrence; submit stays enabled
     * while at least one label is selected.
     */
    private void toggleItem(String item, boolean checked) {
        if (checked) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        View view = null;
        if (binding != null) {
            view = binding.submitButton;
        }

        if (view != null) {
            view.setEnabled(!selectedItems.isEmpty());
        }

    }


    private void bindFeedbackNote(FormScreenBinding2 binding) {
        binding.submitButton.setEnabled(!note.isEmpty());
        // Detaching the old watcher keeps watchers from piling up across binds and keeps setText
        // from re-running it.
        if (noteWatcher != null) binding.inputField.removeTextChangedListener(noteWatcher);
        binding.inputField.setText(note);
        binding.inputField.setHint(UiExtensionsKt.localize("homepage.card.editorialcontent.feedback.note.placeholder"));

        TextView note = binding.inputField;
        noteWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty or null text disables submit; every change is copied into note so it
                // survives rebinding.
                binding.submitButton.setEnabled(s == null || s.length() == 0 ? false : true);
                setNote(FeedbackAdapter.this, String.valueOf(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        note.addTextChangedListener(noteWatcher);

        binding.submitButton.setOnClickListener(view -> onNoteSubmitClick(this, view));
    }


    private void bindRatingView(FormScreenBinding2 binding) {
        binding.submitButton.setEnabled(rating != 0);
        Template template = feedBackItemModel.getTemplate();
        // The template's feedbackRate text sets the star count, 5 when it is missing; non-numeric
        // text makes parseInt throw NumberFormatException.
        binding.ratingBar.setTotalStars(template != null && template.getFeedbackRate() != null ? Integer.parseInt(template.getFeedbackRate()) : 5);
        binding.ratingBar.setSelectedStars(rating);
        binding.ratingBar.setOnRatingBarChangeListener(new MaseratiRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(MaseratiRatingBar ratingBar, int newRating) {
                // Ratings below 1 disable submit; the new value is saved so a rebind restores it.
                binding.submitButton.setEnabled(newRating < 1 ? false : true);
                setRating(FeedbackAdapter.this, newRating);

            }
        });
        binding.submitButton.setOnClickListener(view -> {
            onRatingSubmitClick(this, view);
        });
    }


    /**
     * Success shows the success text and image; error shows the underlined link instead, which
     * resends the last request.
     */
    private void bindResultState(FormScreenBinding2 binding) {
        boolean success = feedBackItemModel.getStatus() == FeedBackStatus.SUCCESS;
        binding.label1.setVisibility(success ? View.GONE : View.VISIBLE);
        binding.titleText.setVisibility(success ? View.VISIBLE : View.GONE);
        binding.imageView.setImageResource(success ? DrawableIds.feedbackSuccess : DrawableIds.feedbackError);
        binding.label4.setText(UiExtensionsKt.localize(success ? "editorialComponent.feedback.success.title" : "editorialComponent.feedback.error.title"));
        binding.titleText.setText(UiExtensionsKt.localize("editorialComponent.feedback.success.text"));
        binding.label1.setText(UiExtensionsKt.underlineText(UiExtensionsKt.localize("editorialComponent.feedback.error.link")));
        // Only the error state needs the resend link.
        if (!success) {
            binding.label1.setOnClickListener(view -> {
                onErrorLinkClick(this, view);
            });
        }
    }

    /**
     * Static setter used by the note watcher to write the private field.
     */
    public static final void setNote(FeedbackAdapter adapter, String value) {
        adapter.note = value;
    }

    /**
     * Static setter used by the rating listener to write the private field.
     */
    public static final void setRating(FeedbackAdapter feedbackAdapter, int newRating) {
        feedbackAdapter.rating = newRating;
    }

    /**
     * Sends the stored note as it is; nothing is sent when the model has no callback.
     */
    public static final void onNoteSubmitClick(FeedbackAdapter adapter, final View it) {
        FeedbackBodyRequest value = adapter.createFeedback(adapter.note);
        if (value != null) {
            Function1<FeedbackItemModel, Unit> callBack = adapter.feedBackItemModel.getOnSendFeedback();
            if (callBack != null) {
                adapter.feedBackItemModel.setLastFeedback(value);
                callBack.invoke(adapter.feedBackItemModel);
            }
        }
    }


    public static final void onListSubmitClick(FeedbackAdapter adapter, final View it) {

        // Labels are joined with ";", e.g. ["Fast","Clear"] gives "Fast;Clear"; an empty selection
        // sends nothing.
        FeedbackBodyRequest value = !adapter.selectedItems.isEmpty() ?
                adapter.createFeedback(String.join(";", adapter.selectedItems)) : null;

        if (value != null) {
            Function1<FeedbackItemModel, Unit> callBack = adapter.feedBackItemModel.getOnSendFeedback();
            if (callBack != null) {
                adapter.feedBackItemModel.setLastFeedback(value);
                callBack.invoke(adapter.feedBackItemModel);
            }
        }
    }


    public static final void onRatingSubmitClick(FeedbackAdapter adapter, final View it) {

        // The rating goes out as a float string, e.g. 4 becomes "4.0".
        FeedbackBodyRequest value = adapter.createFeedback(String.valueOf(((float) (adapter.rating))));
        if (value != null) {
            Function1<FeedbackItemModel, Unit> callBack = adapter.feedBackItemModel.getOnSendFeedback();
            if (callBack != null) {
                adapter.feedBackItemModel.setLastFeedback(value);
                callBack.invoke(adapter.feedBackItemModel);
            }
        }
    }


    /**
     * Resends the request saved by the last submit unchanged; nothing happens if none was made.
     */
    public static final void onErrorLinkClick(FeedbackAdapter adapter, final View l) {
        FeedbackBodyRequest lastFeedback = adapter.feedBackItemModel.getLastFeedback();
        if (lastFeedback != null) {
            Function1<FeedbackItemModel, Unit> callBack = adapter.feedBackItemModel.getOnSendFeedback();
            if (callBack != null) {
                adapter.feedBackItemModel.setLastFeedback(lastFeedback);
                callBack.invoke(adapter.feedBackItemModel);
            }
        }
    }

    @Override
    public void onBindViewHolder(FeedbackViewHolder holder) {
        holder.itemView.setTag(feedBackItemModel);
        // Saved so toggleItem, called from list rows later, can reach the submit button.
        binding = holder.getBinding();
        FeedbackItemModel model = feedBackItemModel;
        // Title and subtitle are HTML text, converted before display; a missing template clears
        // them.
        holder.getBinding().label3.setText(model.getTemplate() != null && model.getTemplate().getTitleText() != null ? UiExtensionsKt.fromHtml2(model.getTemplate().getTitleText()) : null);
        holder.getBinding().label2.setText(model.getTemplate() != null && model.getTemplate().getSubtitleText() != null ? UiExtensionsKt.fromHtml2(model.getTemplate().getSubtitleText()) : null);
        holder.getBinding().submitButton.setText(model.getTemplate() != null ? model.getTemplate().getCtaText() : null);
        View progress = holder.getBinding().progressBar;
        progress.setVisibility(model.isLoading() ? View.VISIBLE : View.GONE);
        updateStateViews(holder.getBinding());
        // A finished status takes precedence over the form type; the rest of the status handling
        // is done by updateStateViews.
        if (((model.getStatus() == FeedBackStatus.SUCCESS) || (model.getStatus() == FeedBackStatus.ERROR))) {
            bindResultState(holder.getBinding());
        } else if (((model.getTemplate() != null) ? model.getTemplate().getTemplateName() : null) == TemplateName.FEEDBACK_RATE) {
            bindRatingView(holder.getBinding());
        } else if (((model.getTemplate() != null) ? model.getTemplate().getTemplateName() : null) == TemplateName.FEEDBACK_LIST) {
            bindFeedbackList(holder.getBinding());
        } else if (((model.getTemplate() != null) ? model.getTemplate().getTemplateName() : null) == TemplateName.FEEDBACK) {
            bindFeedbackNote(holder.getBinding());
        }
        // Set after the branch so exactly one input view shows for a known template name, and none
        // for any other name.
        holder.getBinding().ratingBar.setVisibility((((model.getTemplate() != null) ? model.getTemplate().getTemplateName() : null) == TemplateName.FEEDBACK_RATE) ? View.VISIBLE : View.GONE);
        holder.getBinding().recyclerView.setVisibility((((model.getTemplate() != null) ? model.getTemplate().getTemplateName() : null) == TemplateName.FEEDBACK_LIST) ? View.VISIBLE : View.GONE);
        holder.getBinding().inputField.setVisibility((((model.getTemplate() != null) ? model.getTemplate().getTemplateName() : null) == TemplateName.FEEDBACK) ? View.VISIBLE : View.GONE);
    }

    /**
     * Inflates a fresh form layout per view; the input state is then supplied by onBindViewHolder.
     */
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater,
                                                 @NonNull ViewGroup parent) {
        FormScreenBinding2 binding = FormScreenBinding2.inflate(inflater, parent, false);
        return new FeedbackViewHolder(binding);
    }

    /**
     * Holds the inflated form binding so binds can reach every view directly.
     */
    public static final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        private final FormScreenBinding2 binding;

        public FeedbackViewHolder(@NonNull FormScreenBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final FormScreenBinding2 getBinding() {
            return binding;
        }
    }
}
