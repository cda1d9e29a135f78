/*
 * The ticket and its event arrive as Parcelable arguments, and both must be present; otherwise the
 * content is hidden and a no-data message is shown. Text fields are filled at once, but the QR
 * bitmap waits for the first layout pass because its size comes from the image view's measured
 * width and height. When online, the avatar is fetched with Glide and written to an app-private
 * JPEG named from the event id. Offline, that saved file is read back instead, so the last
 * downloaded avatar for that event still appears.
 */
package com.welrivia.crm.mvp.view.fragment.events;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.welrivia.crm.App;
import com.welrivia.crm.R;
import com.welrivia.crm.mvp.data.base.EventsUseCase;
import com.welrivia.crm.mvp.model.network.events.TicketDetailsResponse;
import com.welrivia.crm.mvp.model.network.events.TicketItemResponse;
import com.welrivia.crm.mvp.view.base.fragment.BaseLoadingFragment;
import com.welrivia.crm.utils.BarcodeEncoder;
import com.welrivia.crm.view.AppEditText;
import com.welrivia.crm.view.GlideApp;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.inject.Inject;

/**
 * Shows a registered ticket: the event title, user details, avatar and a QR code of the
 * ticket id.
 */
public class TicketDetailsFragment extends BaseLoadingFragment {

    @BindView(R.id.base_progress_bar) ProgressBar progressBar;
    @BindView(R.id.base_empty_view) TextView emptyView;
    @BindView(R.id.ticket_det_c) View containerView;
    @BindView(R.id.ticket_profile_iv) CircleImageView userPhoto;
    @BindView(R.id.barcode_num) TextView barcodeNum;
    @BindView(R.id.ticket_title) TextView ticketTitle;
    @BindView(R.id.ticket_det_first_name_et) AppEditText userFirstName;
    @BindView(R.id.ticket_det_last_name_et) AppEditText userLastName;
    @BindView(R.id.ticket_det_phone_et) AppEditText userPhone;
    @BindView(R.id.barcode) ImageView barcodeImgView;
    @BindView(R.id.ticket_det_help_explanation) TextView explanationText;

    /**
     * Read together with event in onViewCreated and checked for null as a pair; every other method
     * assumes both are set.
     */
    private TicketDetailsResponse ticket;
    @Inject EventsUseCase eventsUseCase;
    private TicketItemResponse event;

    public static TicketDetailsFragment newInstance(TicketItemResponse event, TicketDetailsResponse ticket) {
        TicketDetailsFragment fragment = new TicketDetailsFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read back in onViewCreated.
        bundle.putParcelable("ticket", ticket);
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
        View view = inflater.inflate(R.layout.fragment_ticket_details, null, false);
        setUnbinder(ButterKnife.bind(this, view));
        return view;
    }

    @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ticket = getArguments().getParcelable("ticket");
        event = getArguments().getParcelable("event_item");
        setToolbarTitle(R.string.ticket_det_fragment_title);

        if (ticket != null && event != null) {
            // Before layout the image view reports zero width and height, so the QR code is
            // generated from the first global layout callback, when its real size is known.
            barcodeImgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Once unbind has nulled the field, this callback does nothing.
                    if (barcodeImgView != null) {
                        generateBarCode();
                        // Removed after the first run so later layout passes do not regenerate the
                        // bitmap.
                        barcodeImgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            showTicketData();
        } else {
            hideContentView();
            onEmptyData(R.string.common_no_data);
        }
    }

    /**
     * Fills the title and user fields from the event and ticket, then chooses the avatar source by
     * connectivity; a null or empty avatar URL leaves the image view as laid out.
     */
    private void showTicketData() {
        ticketTitle.setText(event.getTicketTitle());
        userFirstName.setText(ticket.getTicketUser().getFirstName());
        userLastName.setText(ticket.getTicketUser().getLastName());
        userPhone.setText(ticket.getTicketUser().getPhoneNumber());
        if (ticket.getAvatarUrl() != null && !ticket.getAvatarUrl().isEmpty()) {
            if (isNetworkConnected()) {
                // A custom target lets the decoded bitmap be saved to disk at the moment it is
                // displayed.
                ImageViewTarget<Bitmap> target = new ImageViewTarget<Bitmap>(userPhoto) {
                    @Override protected void setResource(@Nullable Bitmap resource) {
                        getView().setImageBitmap(resource);
                        saveImage(resource);
                    }
                };
                // Loaded with the application context, so the request is tied to the app rather
                // than this fragment's lifecycle; a failed load shows the no_profile_image
                // drawable.
                GlideApp.with(App.getInstance()).asBitmap().load(Uri.parse(ticket.getAvatarUrl()))
                        .error(R.drawable.no_profile_image)
                        .into(target);
            } else {
                // Offline, the avatar comes from the file saved on an earlier online visit for the
                // same event; if none exists, the image view is left unchanged.
                Bitmap image = getSavedImage();
                if (image != null) {
                    userPhoto.setImageBitmap(getSavedImage());
                }
            }
        }
    }

    private void generateBarCode() {
        // The QR content is the decimal text of the ticket id, sized to the image view, and the
        // same text is shown as the number; id 1042 both encodes and displays "1042".
        Bitmap barcodeBitmap = BarcodeEncoder.genQrCode(String.valueOf(ticket.getTicketId()), barcodeImgView.getWidth(), barcodeImgView.getHeight());
        barcodeNum.setText(String.valueOf(ticket.getTicketId()));
        // A null bitmap leaves the image view empty, while the number is still shown.
        if (barcodeBitmap != null) {
            barcodeImgView.setImageBitmap(barcodeBitmap);
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 to app-private storage, for event id 7 as
     * "eventphoto7.jpg", replacing any earlier file for that event; failures are only logged.
     */
    private void saveImage(Bitmap bitmap) {
        String FILE_NAME = "eventphoto" + event.getId() + ".jpg";
        try {
            FileOutputStream stream = getActivity().
                    openFileOutput(FILE_NAME, Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads and decodes the file saveImage wrote for the same event id; a missing or unreadable
     * file yields null instead of throwing.
     */
    private Bitmap getSavedImage() {
        String FILE_NAME = "eventphoto" + event.getId() + ".jpg";
        Bitmap thumNail = null;
        try {
            FileInputStream is = getActivity().openFileInput(FILE_NAME);
            thumNail = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumNail;
    }

    @Override protected View getEmptyView() {
        return emptyView;
    }

    @Override protected View getContentView() {
        return containerView;
    }

    @Override protected View getProgressView() {
        return progressBar;
    }
}
