/*
 * Lets the user enter a free-text note for the service booking held in an activity-scoped
 * BookServiceViewModel. The constructor wires the view-model lazy from three activity-bound
 * providers and builds the action button message, whose click runs onNextButtonClick.
 * onViewCreated logs the screen, hooks the keyboard Done action to the same handler, publishes the
 * button through the view model's success events, sets the texts and preloads any saved note.
 * onNextButtonClick stores non-empty input in the shared booking request and then goes back.
 */
package it.maserati.customerapp.ui.mainmenu.garage.service;

import app.analytics.AnalyticsTracker;
import app.ui2.BaseFragment;
import app.ui.binding.TextInputFormBinding;
import app.location.ActionMessage;
import app.location.UiExtensionsKt;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewmodel.BookServiceViewModel;

public final class ServiceNoteFragment extends BaseFragment {
    /**
     * Inflated on the first getBinding call and reused for the fragment's lifetime.
     */
    private final Lazy binding = LazyKt.lazy(new Function0<TextInputFormBinding>() {
        @Override // kotlin.jvm.functions.Function0
        public final TextInputFormBinding invoke() {
            return TextInputFormBinding.inflate(ServiceNoteFragment.this.getLayoutInflater());
        }
    });
    private final Lazy noteViewModel;
    /**
     * Button description published to the view model in onViewCreated; its click handler holds a
     * reference to this fragment.
     */
    private ActionMessage nextButton;

    public ServiceNoteFragment() {
        final ServiceNoteFragment serviceNoteFragment = this;
        ServiceNoteFragment$NoteViewModelStoreProvider noteViewModelStoreProvider = new ServiceNoteFragment$NoteViewModelStoreProvider(serviceNoteFragment);
        // A null producer makes the extras come from the activity's defaults.
        ServiceNoteFragment$NoteCreationExtrasProvider noteCreationExtrasProvider = new ServiceNoteFragment$NoteCreationExtrasProvider(null, serviceNoteFragment);
        ServiceNoteFragment$NoteViewModelFactoryProvider noteViewModelFactoryProvider = new ServiceNoteFragment$NoteViewModelFactoryProvider(serviceNoteFragment);
        // Scoped to the activity, so the booking request edited here is the same object that other
        // fragments see when they fetch BookServiceViewModel from the activity store.
        this.noteViewModel = FragmentViewModelLazyKt.createViewModelLazy(serviceNoteFragment, Reflection.getOrCreateKotlinClass(BookServiceViewModel.class), noteViewModelStoreProvider, noteCreationExtrasProvider, noteViewModelFactoryProvider);
        // mask 24 leaves the last two parameters at their defaults
        this.nextButton = new ActionMessage(true, UiExtensionsKt.localize("service.note.confirmButton.title"), new ServiceNoteFragment$NextButtonHandler(serviceNoteFragment), null, false, 24, null);
    }

    /**
     * Static bridge through which NextButtonHandler reaches the private onNextButtonClick.
     */
    public static final void handleNextButton(ServiceNoteFragment serviceNoteFragment) {
        serviceNoteFragment.onNextButtonClick();
    }

    private final TextInputFormBinding getBinding() {
        return (TextInputFormBinding) this.binding.getValue();
    }

    private final BookServiceViewModel getNoteViewModel() {
        return (BookServiceViewModel) this.noteViewModel.getValue();
    }

    /**
     * Empty input leaves any existing note untouched rather than clearing it: a saved note "x"
     * with an erased field still keeps "x". In both cases the screen then leaves through the
     * activity's back handling.
     */
    private final void onNextButtonClick() {
        if (String.valueOf(getBinding().inputField.getText()).length() > 0) {
            getNoteViewModel().getServiceBookingRequest().setNote(String.valueOf(getBinding().inputField.getText()));
        }
        getHostActivity().onBackPressed();
    }

    /**
     * Runs onNextButtonClick only for action code 6, the IME Done action
     * (EditorInfo.IME_ACTION_DONE) set in setupTexts. It returns true for every action, so each
     * event is reported as consumed.
     */
    private static final boolean onEditorAction$lambda$0(ServiceNoteFragment this$0, TextView textView, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (6 == i) {
            this$0.onNextButtonClick();
        }
        return true;
    }

    /**
     * Prefills the field from the shared request, or with empty text when no note exists, and then
     * puts the cursor at the end; a stored 5-character note gives selection 5.
     */
    private final void populateNote() {
        TextView textView = getBinding().inputField;
        String note = getNoteViewModel().getServiceBookingRequest().getNote();
        if (note == null) {
            note = "";
        }
        textView.setText(note);
        getBinding().inputField.setSelection(String.valueOf(getBinding().inputField.getText()).length());
    }

    private final void setupTexts() {
        TextView title = getBinding().hintText;
        Intrinsics.checkNotNullExpressionValue(title, "title");
        UiExtensionsKt.setLocalizedTextViewText(title, "service.note.screentitle.title");
        TextView subTitle = getBinding().labelText;
        Intrinsics.checkNotNullExpressionValue(subTitle, "subTitle");
        UiExtensionsKt.setLocalizedTextViewText(subTitle, "service.note.body");
        getBinding().inputField.setHint(UiExtensionsKt.localize("service.note.placeholder"));
        // 6 is the Done action that the editor listener matches.
        getBinding().inputField.setImeOptions(6);
        // Raw input type 1 is the plain text class, InputType.TYPE_CLASS_TEXT.
        getBinding().inputField.setRawInputType(1);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Returns the lazily inflated root; the container is not used.
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // mask 508 leaves every parameter after the screen name at its default
        AnalyticsTracker.sendExperienceEvent(AnalyticsTracker.instance, getHostActivity(), getScreen().getName(), null, null, null, null, false, false, false, 508, null);
        // Pressing Done on the keyboard does the same as the action button.
        getBinding().inputField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override // android.widget.TextView.OnEditorActionListener
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return ServiceNoteFragment.onEditorAction$lambda$0(ServiceNoteFragment.this, textView, i, keyEvent);
            }
        });
        // Publishes this screen's button through the shared view model's success events; the value
        // is set again each time the view is created.
        getNoteViewModel().getSuccessEvents().setValue(this.nextButton);
        setupTexts();
        // The note is loaded last, after the input field has been configured.
        populateNote();
    }

    /**
     * Screen identity used for the analytics event in onViewCreated.
     */
    public AnalyticsTracker.PageScreen getScreen() {
        return AnalyticsTracker.PageScreen.BookingNoteScreen.INSTANCE;
    }
}
