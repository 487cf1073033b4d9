/*
 * Edits the user's phone number in one input with a country-prefix spinner, preselected to the
 * app's country. Saving writes number and prefix into the pending UserUpdate of the
 * activity-scoped AccountViewModel and submits it. On success the update is reset and navigation
 * pops back to account details. The ActivityResultHandler passed with each submit is also
 * observed, and result code 34403 runs the save again.
 */
package it.maserati.customerapp.ui.mainmenu.account.details;

import app.location.ActivityResultHandler;
import app.location.LoginDialogs;
import app.location.UiExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ids.ResourceIdsPrimary;

import kotlin.collections.CollectionsKt;

import app.ui.binding.CheckboxFormBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.FragmentKt;

import app.ui2.BaseFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import it.maserati.customerapp.ui.customview.SpinnerData;

import it.maserati.customerapp.repository.model.UserUpdate;
import it.maserati.customerapp.ui.customview.MaseratiTextInput;

import app.analytics.AnalyticsTracker;
import app.remoteconfig.RemoteConfigKt;
import viewmodel.AccountViewModel;
import app.settings.AppSettings;
import androidx.activity.result.ActivityResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class PhoneEditFragment extends BaseFragment {

	/**
	 * Holds the CheckboxFormBinding, inflated on first read from getContext() with no parent; the
	 * same binding is reused if the view is created again.
	 */
	private final Lazy viewModel = LazyKt.lazy(
			new Function0<CheckboxFormBinding>() {
				@Override
				public final CheckboxFormBinding invoke() {
					return CheckboxFormBinding.inflate(LayoutInflater.from(getContext()));
				}
			}
	);
	/**
	 * AccountViewModel resolved on first read from the activity's store and factory, so the
	 * UserUpdate edited here is the same object other fragments of that activity see.
	 */
	private final Lazy accountViewModel = FragmentViewModelLazyKt.createViewModelLazy(
			this,
			Reflection.getOrCreateKotlinClass(AccountViewModel.class),
			new PhoneEditFragment$ActivityViewModelStoreSupplier(this),
			new PhoneEditFragment$CreationExtrasSupplier(null, this),
			new PhoneEditFragment$ViewModelFactorySupplier(this)
	);
	private final ActivityResultHandler errorHandler;

	{
		// Created in the initializer because it needs this; it goes with every submit and is
		// observed in onViewCreated for the retry code.
		ActivityResultHandler handler = new ActivityResultHandler(this);
		this.errorHandler = handler;
	}

	public static final void triggerSave(PhoneEditFragment fragment) {
		fragment.savePhone();
	}

	private final CheckboxFormBinding getBinding() {
		return (CheckboxFormBinding) this.viewModel.getValue();
	}

	private final AccountViewModel getViewModel() {
		return (AccountViewModel) this.accountViewModel.getValue();
	}

	/**
	 * Fills the labels from localization keys; passwordInput is the field that holds the phone
	 * number on this screen.
	 */
	private final void populateTexts() {
		getBinding().hintText.setText(UiExtensionsKt.localize("profile.editphone.screenheader.title"));
		getBinding().passwordInput.setHint(UiExtensionsKt.localize("registration.phone.placeholder.title"));
		getBinding().passwordInput.setErrorMessage(UiExtensionsKt.localize("registration.phone.validation"));
		getBinding().passwordInput.setHelper(UiExtensionsKt.localize("profile.editphone.body"));
		TextView title = getBinding().footerText;
		Intrinsics.checkNotNullExpressionValue(title, "title");
		UiExtensionsKt.setLocalizedTextViewText(title, "profile.editphone.screentitle.title");
	}

	private static final void onSaveClicked(PhoneEditFragment this$0, View id) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		this$0.savePhone();
	}

	private final void savePhone() {
		// The number is stored without its prefix and the prefix separately; only these two fields
		// of the shared UserUpdate are written before doUpdateAndGetUser submits it.
		getViewModel().getUserUpdate().setPhone(getBinding().passwordInput.getTextNoPrefix());
		getViewModel().getUserUpdate().setPhonePrefix(getBinding().passwordInput.getPrefix());
		PhoneEditFragment other = this;
		LoginDialogs.observeFragmentData$default(getViewModel().doUpdateAndGetUser(), this, this.errorHandler, null, false, null,
				(Observer<Unit>) it -> onPhoneSaved(other, it),
				28, null);
	}

	private static final void onPhoneSaved(PhoneEditFragment this$0, Unit it) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(it, "it");
		// Resets the pending user update once the save has gone through
		this$0.getViewModel().setUserUpdate(new UserUpdate());
		// Pops back to the account details destination without removing it, so this screen and
		// anything above that destination leave the back stack.
		FragmentKt.findNavController(this$0).popBackStack(ResourceIdsPrimary.accountDetailsDestination, false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// First getBinding() call, so the binding is inflated here.
		LinearLayout root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
		return root;
	}

	@Override
	public void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
		// Sends a screen-view event named after getAnalyticsScreen each time a view is created.
		AnalyticsTracker.sendExperienceEvent(analyticsTracker, getHostActivity(), getAnalyticsScreen().getName(), null, null, null, null, false, false, false, 508, null);
		MaseratiTextInput textInput = getBinding().passwordInput;
		Intrinsics.checkNotNullExpressionValue(textInput, "textInput");
		UiExtensionsKt.showSoftKeyboard(textInput);
		MaseratiTextInput maseratiTextInput = getBinding().passwordInput;
		// Remote-config map keyed by country code with the dialling prefix as value; every entry
		// becomes one spinner item, so the spinner lists all configured countries.
		Map prefixes = RemoteConfigKt.getPhonePrefix();
		ArrayList spinnerItems = new ArrayList(prefixes.size());
		Iterator iterator = prefixes.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry entry = (Map.Entry) iterator.next();
			// The label is the country's display name in the device locale, a space, then the
			// prefix: key IT with value +39 gives Italy +39 on an English device. The prefix is
			// also the item's value.
			spinnerItems.add(new SpinnerData(new Locale("", (String) entry.getKey()).getDisplayName() + ' ' + ((String) entry.getValue()), "", (String) entry.getValue()));
		}
		maseratiTextInput.setSpinnerList(CollectionsKt.sortedWith(spinnerItems, new PhoneEditFragment$LocaleNameComparator<>()));
		MaseratiTextInput prefixInput = getBinding().passwordInput;
		Map countryPrefixes = RemoteConfigKt.getPhonePrefix();
		Map matchingPrefixes = new LinkedHashMap();
		Iterator countryIterator = countryPrefixes.entrySet().iterator();
		// Keeps only the prefix of the country the app is set to
		while (countryIterator.hasNext()) {
			Map.Entry countryEntry = (Map.Entry) countryIterator.next();
			String key = (String) countryEntry.getKey();
			// Locale.ROOT keeps the lowercasing the same whatever the device language is.
			Locale locale = Locale.ROOT;
			Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
			// Both the key and the country code from AppSettings are lowercased to match.
			String lowerCaseKey = key.toLowerCase(locale);
			Intrinsics.checkNotNullExpressionValue(lowerCaseKey, "toLowerCase(...)");
			if (Intrinsics.areEqual(lowerCaseKey, AppSettings.instance.getCountry().toLowerCase(locale))) {
				matchingPrefixes.put(countryEntry.getKey(), countryEntry.getValue());
			}
		}
		// first throws NoSuchElementException when no key matches the app's country, so the remote
		// map must contain that country; if keys differing only in case both match, map iteration
		// order picks the prefix.
		prefixInput.setPrefix((String) CollectionsKt.first(matchingPrefixes.values()));
		getBinding().passwordInput.setInputType(3);
		getBinding().passwordInput.setInputErrorType(MaseratiTextInput.InputErrorType.PHONE_PREFIX);
		PhoneEditFragment fragment = this;
		getBinding().passwordInput.setOnButtonClickListener(view1 -> onSaveClicked(fragment, view1));
		populateTexts();
		// Observing with the view lifecycle owner removes the observer when the view is destroyed,
		// and each new view adds a fresh one here.
		LiveData errorLiveData = this.errorHandler;
		LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
		// Wrapped in FunctionObserver below; a null result or any code other than 34403 is
		// ignored.
		final class ErrorCallback extends Lambda implements Function1 {
			ErrorCallback() {
				super(1);
			}

			public final void handleError(ActivityResult it) {
				// Code 34403 asks for the save request to be sent again
				if (it != null && it.getResultCode() == 34403) {
					PhoneEditFragment.triggerSave(PhoneEditFragment.this);
				}
			}

			@Override  // kotlin.jvm.functions.Function1
			public Object invoke(Object value) {
				handleError((ActivityResult) value);
				return Unit.INSTANCE;
			}
		}
		errorLiveData.observe(viewLifecycleOwner, new PhoneEditFragment$FunctionObserver(new ErrorCallback()));
	}

	/**
	 * Screen identity whose name is sent in the analytics event of onViewCreated.
	 */
	public AnalyticsTracker.PageScreen getAnalyticsScreen() {
		AnalyticsTracker.PageScreen analyticsScreen = AnalyticsTracker.PageScreen.EditPhoneNumberScreen.INSTANCE;
		return analyticsScreen;
	}
}
