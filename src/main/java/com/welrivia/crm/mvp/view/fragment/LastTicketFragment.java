/*
 * Fragment that shows one ticket loaded by an injected presenter. onAttach injects the presenter
 * and attaches this view to it. onViewCreated asks the presenter for the ticket, and the presenter
 * delivers it through showTicket. showTicket fills the text fields and loads the avatar. When
 * online, the avatar comes through Glide and is also cached as a JPEG in app-private storage,
 * keyed by ticket id. When offline, the cached file is read back. The QR code is drawn only after
 * layout, because its size comes from the image view's measured width and height.
 */
package com.welrivia.crm.mvp.view.fragment;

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
import com.welrivia.crm.mvp.model.network.LastTicketResponse;
import com.welrivia.crm.mvp.presenter.LastTicketMvpPresenter;
import com.welrivia.crm.mvp.view.MainActivity;
import com.welrivia.crm.mvp.view.base.fragment.BaseBackHandledLoadingFragment;
import com.welrivia.crm.utils.BarcodeEncoder;
import com.welrivia.crm.view.AppEditText;
import com.welrivia.crm.view.GlideApp;

import dagger.android.support.AndroidSupportInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import javax.inject.Inject;

/**
 * Shows the latest ticket with user details, avatar and a QR code of the ticket id.
 */
public class LastTicketFragment extends BaseBackHandledLoadingFragment implements ILastTicketView {

    /**
     * Assigned by the members injector during AndroidSupportInjection.inject in onAttach.
     */
    @Inject LastTicketMvpPresenter<ILastTicketView> presenter;

    @BindView(R.id.base_progress_bar) ProgressBar progressBar;
    @BindView(R.id.base_empty_view) TextView emptyView;
    @BindView(R.id.ticket_det_c) View containerView;
    @BindView(R.id.ticket_profile_iv) CircleImageView userPhoto;
    @BindView(R.id.ticket_det_first_name_et) AppEditText userFirstName;
    @BindView(R.id.ticket_det_last_name_et) AppEditText userLastName;
    @BindView(R.id.ticket_det_phone_et) AppEditText userPhone;
    @BindView(R.id.ticket_title) TextView ticketTitle;
    @BindView(R.id.barcode) ImageView barcodeImgView;
    @BindView(R.id.barcode_num) TextView barcodeNum;

    /**
     * Kept so that generateBarCode, which runs later from the layout listener, can read the ticket
     * id.
     */
    private LastTicketResponse ticket;

    public LastTicketFragment() {
    }

    public static LastTicketFragment newInstance() {
        return new LastTicketFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection must come before presenter.onAttach below, which dereferences the injected
        // presenter.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        presenter.onAttach(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds every @BindView field here. showTicket writes to those fields, so the
        // binding must exist before the presenter is asked for the ticket.
        View root = inflater.inflate(R.layout.fragment_last_ticket, null, false);
        setUnbinder(ButterKnife.bind(this, root));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(R.string.last_ticket_fragment_title);
        // Called after binding, since the presenter's response is written into the bound views.
        presenter.showTicket();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.onDetach();
    }

    @Override
    public void showTicket(LastTicketResponse lastTicketResponse) {
        ticket = lastTicketResponse;
        ticketTitle.setText(lastTicketResponse.getSummit().getTitle());
        userFirstName.setText(lastTicketResponse.getUser().getFirstName());
        userLastName.setText(lastTicketResponse.getUser().getLastName());
        userPhone.setText(lastTicketResponse.getUser().getPhoneNumber());
        // The avatar is handled only for a non-null, non-empty URL. Otherwise the photo view keeps
        // whatever the layout gives it.
        if (lastTicketResponse.getAvatarUrl() != null && !lastTicketResponse.getAvatarUrl().isEmpty()){
            if (isNetworkConnected()) {
                // This custom target both shows each decoded bitmap and writes it to the cache
                // file. An error drawable set by Glide does not pass through setResource, so it is
                // not saved.
                ImageViewTarget<Bitmap> viewTarget = new ImageViewTarget<Bitmap>(userPhoto) {
                    @Override
                    protected void setResource(@Nullable Bitmap resource) {
                        getView().setImageBitmap(resource);
                        saveImage(resource, lastTicketResponse);
                    }
                };

                // Using the application instance means the request is not tied to this fragment's
                // lifecycle.
                GlideApp.with(App.getInstance())
                        .asBitmap()
                        .load(Uri.parse(lastTicketResponse.getAvatarUrl()))
                        .error(R.drawable.no_profile_image)
                        .into(viewTarget);
            } else if (getSavedImage(lastTicketResponse) != null){
                // Offline fallback: the cached file for this ticket id, if one decodes. Otherwise
                // the photo is left unchanged.
                userPhoto.setImageBitmap(getSavedImage(lastTicketResponse));
            }
        }

        // Before layout, barcodeImgView has zero width and height, so QR generation waits for the
        // first global layout and the listener then removes itself. The null check covers the
        // views having been unbound in the meantime.
        barcodeImgView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (barcodeImgView != null) {
                    generateBarCode();
                    barcodeImgView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Encodes the ticket id as text at the image view's current size. The id number is always
     * shown below, but the image is replaced only when the encoder returns a bitmap.
     */
    private void generateBarCode(){
        Bitmap bitmap = BarcodeEncoder.genQrCode(String.valueOf(ticket.getTicketId()),
                barcodeImgView.getWidth(), barcodeImgView.getHeight());
        barcodeNum.setText(String.valueOf(ticket.getTicketId()));
        if (bitmap != null) {
            barcodeImgView.setImageBitmap(bitmap);
        }
    }

    private void saveImage(Bitmap bitmap, LastTicketResponse lastTicketResponse){
        // The name must match the one in getSavedImage. Ticket 42, for example, maps to
        // eventphoto42.jpg.
        String filename = "eventphoto" + lastTicketResponse.getTicketId() + ".jpg";
        // JPEG at quality 80. Any failure, including a detached activity, is printed and ignored,
        // so caching never interrupts display.
        try {
            FileOutputStream outputStream = getActivity().openFileOutput(filename, Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is missing or cannot be read. A stream that does not decode also
     * gives null from decodeStream.
     */
    private Bitmap getSavedImage(LastTicketResponse lastTicketResponse){
        String filename = "eventphoto" + lastTicketResponse.getTicketId() + ".jpg";
        Bitmap bitmap;

        try {
            FileInputStream inputStream = getActivity().openFileInput(filename);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected View getEmptyView() {
        return emptyView;
    }

    @Override
    protected View getContentView() {
        return containerView;
    }

    @Override
    protected View getProgressView() {
        return progressBar;
    }

    @Override
    protected int getMenuItem() {
        // Drawer identifier of the last ticket item.
        return MainActivity.LAST_TICKET_ID;
    }

    /**
     * Takes no back action of its own and always reports false.
     */
    @Override
    public boolean onBackPressed() {
        return false;
    }
}
