/*
 * Lets the user register a ticket for one event by entering a code. The event arrives as a
 * Parcelable argument from newInstance and is read back in onViewCreated; without it the form is
 * hidden and a no-data message is shown. With it, the button sends the trimmed code through the
 * events use case on the io scheduler and reports the outcome on the main thread. On success it
 * notifies the hosting activity if that activity implements IEventDetailsView. The event's
 * instruction, when present, is rendered as HTML in a web view.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.AppEventsUseCase;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.model.network.events.TicketItemResponse;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.utils.StringUtils;
import com.welrivia.crm.view.AppEditText;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RegisterTicketFragment extends BaseLoadingFragment {

    @BindView(R.id.base_progress_bar) ProgressBar progressBar;
    @BindView(R.id.base_empty_view) TextView emptyView;
    @BindView(R.id.get_ticket_c) View containerView;
    @BindView(R.id.explanations_wv) WebView explanationsWebView;
    @BindView(R.id.reg_code_title) TextView regCodeTitle;
    @BindView(R.id.reg_code_et) AppEditText regCodeEdit;
    @BindView(R.id.get_ticket_btn) Button getTicketBtn;
    @Inject EventsUseCase eventsUseCase;
    /**
     * Read from the arguments in onViewCreated; null means no event was passed and the empty state
     * is shown.
     */
    private TicketItemResponse event;

    public static RegisterTicketFragment newInstance(TicketItemResponse event) {
        RegisterTicketFragment fragment = new RegisterTicketFragment();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onViewCreated.
        bundle.putParcelable("event_item", event);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_ticket, null, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        event = getArguments().getParcelable("event_item");

        // A plain title is set first, then replaced by the title plus the event's name when an
        // event exists.
        setToolbarTitle(R.string.get_ticket_fragment_title);

        if (event != null) {
            setToolbarTitle(getString(R.string.get_ticket_fragment_title), event.getTitle());
            getTicketBtn.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    // The code is trimmed before both the check and the request, so input of only
                    // spaces counts as empty, and "  A1 " is sent as "A1".
                    if (!StringUtils.isNullOrEmpty(regCodeEdit.getText().toString().trim())) {
                        eventsUseCase.registerEventTicket(event.getId(), regCodeEdit.getText().toString().trim())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
                            @Override public void accept(Disposable disposable) throws Exception {
                                // Placed below subscribeOn, so it runs on the main thread that
                                // handled the tap, as soon as the subscription starts and before
                                // any response.
                                hideKeyboard();
                            }
                        }).subscribe(new Consumer<AppEventsUseCase.GetTicketResult>() {
                            @Override
                            public void accept(AppEventsUseCase.GetTicketResult result) throws Exception {

                                // An unsuccessful result shows the result's own error message; a
                                // successful one shows the generic success message.
                                if (result == null || !result.isSuccessful()) {
                                    showMessage(result.getErrorMessage());
                                } else {
                                    showMessage(R.string.common_success_msg);
                                    // The instanceof check lets this fragment sit in any activity;
                                    // only hosts implementing IEventDetailsView are told of the
                                    // success.
                                    if (getActivity() instanceof IEventDetailsView) {
                                        ((IEventDetailsView) getActivity()).onSuccessRegister();
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override public void accept(Throwable throwable) throws Exception {
                                // Exceptions from the request end here with a generic error
                                // message instead of a result message.
                                onError(R.string.common_error_msg);
                            }
                        });
                    } else {
                        // Empty input never reaches the use case; the keyboard is closed and a
                        // validation message is shown instead.
                        hideKeyboard();
                        showMessage(getString(R.string.incorrect_field_ticket_key_msg));
                    }
                }
            });
            setExplanation();
        } else {
            // Without an event there is nothing to register against, so the form container is
            // hidden and the base empty view takes its place.
            hideContentView();
            onEmptyData(R.string.common_no_data);
        }
    }

    /**
     * Wraps the event's instruction HTML in a minimal document that sets paragraph line height to
     * 1.2em, then loads it into the web view.
     */
    private void setExplanation() {
        // The instruction decides what is shown; without one the web view is hidden.
        if (event != null) {
            String textFromHtml = event.getInstruction();
            if (!StringUtils.isNullOrEmpty(textFromHtml)) {
                explanationsWebView.setVisibility(View.VISIBLE);
                String text = "<html><style>P{line-height: 1.2em;}</style><body>"
                        + textFromHtml + "</body></html>";
                // The charset in the MIME type makes the text decode as UTF-8, and a null encoding
                // means the data is not base64-decoded.
                explanationsWebView.loadData(text, "text/html; charset=UTF-8", null);
            } else {
                explanationsWebView.setVisibility(View.GONE);
            }
        }
    }

    @Override protected View getEmptyView() {
        return emptyView;
    }

    @Override protected View getContentView() {
        // This container is what hideContentView hides when no event was passed.
        return containerView;
    }

    @Override protected View getProgressView() {
        return progressBar;
    }
}
