/*
 * Shows a salon's address, hours and phone number and offers booking and home-service entry
 * points, driven by a BookModel passed through fragment arguments. getInstance packs the model and
 * a flag, and onCreate unpacks them. onViewCreated binds views, fills the text and wires clicks
 * through initMethods, then memberShipDetails picks which buttons show from the subscription
 * expiry and the home-service settings. notifyData lets the host swap in a new BookModel after the
 * view exists; it refreshes the text only and does not recompute button visibility.
 */
package com.quameren.customer.screens.saloonBook.tab;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.appointment.AppointmentActivity;
import com.quameren.customer.screens.maps.ChangeMapLocationActivity;
import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.screens.saloonBook.data.subModel.AboutModel;
import com.quameren.customer.utils.StaticData;
import com.quameren.customer.utils.StaticUtils;

public class AboutFragment extends Fragment {
    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.saloonTime)
    TextView saloonTime;

    @BindView(R.id.contact)
    TextView contact;

    @BindView(R.id.btn_Next)
    LinearLayout btn_Next;

    @BindView(R.id.homeService)
    LinearLayout homeService;

    /**
     * Taken from bookModel and replaced together with it; setupView reads only this.
     */
    AboutModel aboutModel;

    BookModel bookModel;
    /**
     * Set from the arguments; while the subscription is active, true keeps the booking button
     * hidden.
     */
    boolean isFromHomeService=false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null)
        {
            // The keys "about" and "isFromHomeService" must match those written by getInstance; a
            // missing flag reads as false.
            bookModel = getArguments().getParcelable("about");
            isFromHomeService = getArguments().getBoolean("isFromHomeService");

            aboutModel= bookModel.getAboutModel();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    public static AboutFragment getInstance(BookModel bookModel,boolean isFromHomeService)
    {
        AboutFragment af = new AboutFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("about",bookModel);
        bundle.putBoolean("isFromHomeService",isFromHomeService);
        af.setArguments(bundle);

        return af;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before initMethods and memberShipDetails touch them.
        ButterKnife.bind(this,view);
        initMethods();
        memberShipDetails();
    }

    private void memberShipDetails() {
        // Only the first ten characters of the expiry value are parsed with StaticData.API_DATE
        // and compared with StaticData's value for the current day; an earlier expiry hides both
        // buttons.
        String str=bookModel.getSubscription_expiry_date().substring(0,10);
        Log.d("DATE", "DATE" + str);
        if(StaticData.parseFormattedDate(str,StaticData.API_DATE).getTime() < StaticData.getOnlyDataFromMilleForCurrentData()){
            btn_Next.setVisibility(View.GONE);
            homeService.setVisibility(View.GONE);
        }else {
            if(isFromHomeService){
                if(bookModel.isHomeServiceEnabled()){
                    homeService.setVisibility(View.VISIBLE);
                }else {
                    homeService.setVisibility(View.GONE);
                }
                btn_Next.setVisibility(View.GONE);
            }else{
                if(bookModel.isHomeServiceEnabled()){
                    homeService.setVisibility(View.VISIBLE);
                }else {
                    homeService.setVisibility(View.GONE);
                }
                btn_Next.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initMethods() {

        setupView();
        btn_Next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), AppointmentActivity.class);
                intent.putExtra("DATA",bookModel);
                // Started from the activity, not the fragment, so the result for SALON_BOOK_CODE
                // arrives in the host activity's onActivityResult.
                getActivity().startActivityForResult(intent, StaticData.SALON_BOOK_CODE);
            }
        });

        homeService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks connectivity before opening the map screen, which gets the salon id and
                // the full model; FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing
                // instance of that screen in the task.
                if (StaticUtils.isConnectingToInternet(getActivity())) {
                    Intent intent=new Intent(getActivity(),ChangeMapLocationActivity.class);
                    intent.putExtra("isFromSaloonDetails",true);
                    intent.putExtra("salonId",bookModel.getId());
                    intent.putExtra("DATA", bookModel);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "Internet not available", Toast.LENGTH_SHORT).show();
                }
            }
        });
        contact.setOnClickListener(v -> {
            // Dials whatever text setupView put in contact, so the number comes from
            // aboutModel.getContact(); ACTION_DIAL only opens the dialer, and the user still
            // places the call.
            Uri u = Uri.parse("tel:" + contact.getText().toString());

            // Create the intent and set the data for the
            // intent as the phone number.
            Intent i = new Intent(Intent.ACTION_DIAL, u);

            try {
                // Launch the Phone app's dialer with a phone
                // number to dial a call.
                startActivity(i);
            } catch (SecurityException s) {
                // show() method display the toast with
                // exception message.
                Toast.makeText(getContext(), s.getMessage(), Toast.LENGTH_LONG)
                        .show();
            }

        });

    }

    private void setupView()
    {
        address.setText(aboutModel.getAddress());
        contact.setText(aboutModel.getContact());
        saloonTime.setText(aboutModel.getSaloonTime());
    }

    /**
     * Needs the views bound, since setupView writes to them; before onViewCreated the view fields
     * are still null.
     */
    public void notifyData(BookModel bookModel)
    {
        this.bookModel=bookModel;
        aboutModel= bookModel.getAboutModel();

        setupView();
    }


}
