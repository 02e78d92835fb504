/*
 * Shows a form for reporting a wireless problem, checks it with Saripaar annotations and hands the
 * filled-in Ticket to the injected Presenter. Dagger sets presenter in onAttach, ButterKnife binds
 * the widgets in onCreateView, onStart wires the validator, dropdown adapters and click listeners,
 * and onResume gets the ConnectivityManager and subscribes to stored responses until onPause.
 * Submit first checks connectivity; validate then calls back into onValidationSucceeded, which
 * builds the ticket, pushes it and resets the form, or into onValidationFailed, which marks the
 * bad fields. A picked photo goes from the picker callback into imageString as Base64 text, where
 * the ticket builder reads it back.
 */
package sg.edu.nus.wifi.ViewModel;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.dialog.PickImageDialog;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickResult;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import sg.edu.nus.wifi.Helper.Util;
import sg.edu.nus.wifi.Model.ResponseCode;
import sg.edu.nus.wifi.Model.Ticket;
import sg.edu.nus.wifi.Presenter.Presenter;
import sg.edu.nus.wifi.R;

/**
 * A simple {@link Fragment} subclass.
  */
public class support_ticket_fragment extends Fragment implements Validator.ValidationListener {

    /**
     * Key passed to presenter.loadResponseFromDB in rxJavaloadResponse; changing it changes which
     * stored responses this screen receives.
     */
    private static final int TICKET_TYPE = 2;

    /**
     * Set by AndroidSupportInjection in onAttach, so it is non-null from onCreateView on; it
     * cannot be private because the members injector writes it directly.
     */
    @Inject
    Presenter presenter;
    /**
     * Holds the response subscription made in onResume; onPause clears it, and clear, unlike
     * dispose, leaves the container usable for the next onResume.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Fetched in onResume and read by the submit listener that onStart attaches.
     */
    private ConnectivityManager cm;
    /**
     * Rebuilt on every onStart; its listener is this fragment, so validate results come back to
     * onValidationSucceeded or onValidationFailed.
     */
    private Validator validator;
    /**
     * Both adapters are rebuilt in onStart; the two radio buttons swap which one residenceDropdown
     * shows.
     */
    private ArrayAdapter<CharSequence> residenceAdapter;
    private ArrayAdapter<CharSequence> hallsAdapter;

    @NotEmpty(message = "Please enter Name.")
    @BindView(R.id.nameInput)
    EditText nameInput;

    /**
     * The not-empty rule here and on the contact field adds no text of its own, so any visible
     * message comes from the second rule.
     */
    @NotEmpty(message = "")
    @Email(message = "Please enter valid Email.")
    @BindView(R.id.emailInput)
    EditText emailInput;

    /**
     * Length counts characters: 8 or 9 pass, so 91234567 is accepted and 9123456, with 7
     * characters, is rejected.
     */
    @NotEmpty(message = "")
    @Length(min = 8, max = 9, message = "Please enter valid Contact Number.")
    @BindView(R.id.contactNumberInput)
    EditText contactNumberInput;

    @NotEmpty(message = "Please enter Block Number.")
    @BindView(R.id.blockInput)
    EditText blockInput;

    @NotEmpty(message = "Please enter Room Number.")
    @BindView(R.id.roomInput)
    EditText roomInput;

    @NotEmpty(message = "Please enter Issue Description.")
    @BindView(R.id.issueInput)
    EditText issueInput;

    @BindView(R.id.blockInputTitle)
    TextView blockInputTitle;

    @BindView(R.id.residenceDropdown)
    Spinner residenceDropdown;

    @BindView(R.id.issueDropdown)
    Spinner issueDropdown;

    @BindView(R.id.wirelessDropdown)
    Spinner wirelessDropdown;

    @BindView(R.id.submitButton)
    Button submitButton;

    @BindView(R.id.halls)
    RadioButton halls;

    @BindView(R.id.residence)
    RadioButton residence;

    /**
     * Holds the picked photo as Base64 text set by imagePickerSelection; onValidationSucceeded
     * reads it back and reloadFragment empties it.
     */
    @BindView(R.id.imageString)
    TextView imageString;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.uploadPhotoButton)
    Button uploadPhoto;

    @BindView(R.id.residenceOrHalls)
    RadioGroup residenceOrHalls;

    @BindView(R.id.issueDescriptionTitle)
    TextView issueDescriptionTitle;

    @BindView(R.id.typeOfWirelessTitle)
    TextView typeOfWirelessTitle;

    @BindView(R.id.typeOfIssueTitle)
    TextView typeOfIssueTitle;

    @BindView(R.id.roomTitle)
    TextView roomTitle;

    @BindView(R.id.emailTitle)
    TextView emailTitle;

    @BindView(R.id.contactNumberTitle)
    TextView contactNumberTitle;

    @BindView(R.id.nameTitle)
    TextView nameTitle;


    /**
     * Lets Dagger build the fragment through its factory; presenter is still filled in later, in
     * onAttach.
     */
    @Inject
    public support_ticket_fragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_support_ticket_fragment, container, false);

        // Binding must happen before any widget field below is read.
        ButterKnife.bind(this, view);

        // Once per inflated view: onStart runs again each time the app comes back to the front.
        nameTitle.setText(Util.appendStringWithRedAsterisk(nameTitle.getText().toString()));
        contactNumberTitle.setText(Util.appendStringWithRedAsterisk(contactNumberTitle.getText().toString()));
        emailTitle.setText(Util.appendStringWithRedAsterisk(emailTitle.getText().toString()));
        roomTitle.setText(Util.appendStringWithRedAsterisk(roomTitle.getText().toString()));
        blockInputTitle.setText(Util.appendStringWithRedAsterisk(blockInputTitle.getText().toString()));
        typeOfIssueTitle.setText(Util.appendStringWithRedAsterisk(typeOfIssueTitle.getText().toString()));
        typeOfWirelessTitle.setText(Util.appendStringWithRedAsterisk(typeOfWirelessTitle.getText().toString()));
        issueDescriptionTitle.setText(Util.appendStringWithRedAsterisk(issueDescriptionTitle.getText().toString()));

        // presenter is already set here because injection runs in onAttach, which comes before
        // onCreateView.
        presenter.disableSwipe();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        cm =  (ConnectivityManager) getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Loading runs on an io thread and each emitted ResponseCode is passed to displayToast on
        // the main thread; the subscription lasts until onPause clears it.
        mDisposable.add(
                rxJavaloadResponse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::displayToast)
                .subscribe()
        );
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so presenter is ready for every later callback,
        // starting with onCreateView.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the response subscription, so displayToast is not called while the fragment is
        // paused.
        mDisposable.clear();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on each onStart, so every return to the foreground creates a fresh validator and
        // adapters and replaces the earlier listeners rather than adding to them.
        validator = new Validator(this);
        validator.setValidationListener(this);

        residenceAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.residenceDropdownItems, android.R.layout.simple_spinner_item);
        residenceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        hallsAdapter = ArrayAdapter.createFromResource(this.getContext(), R.array.hallsDropdownItems, android.R.layout.simple_spinner_item);
        hallsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Checking a radio button only swaps the list that residenceDropdown offers; the current
        // selection then comes from the new list.
        residence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                residenceDropdown.setAdapter(residenceAdapter);
            }
        });
        halls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                residenceDropdown.setAdapter(hallsAdapter);
            }
        });

        residenceDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // When the chosen label is listed in residenceDropdownExcludeBlockNumberItems,
                // both the block input and its title are hidden; choosing any other label shows
                // them again.
                if(residenceDropdown.getSelectedItemPosition() == position){
                    List<String> selectedDropdownItemList = Arrays.asList(getResources().getStringArray(R.array.residenceDropdownExcludeBlockNumberItems));
                    if(selectedDropdownItemList.contains(residenceDropdown.getSelectedItem().toString())){
                        blockInput.setVisibility(View.GONE);
                        blockInputTitle.setVisibility(View.GONE);
                    }else{
                        blockInput.setVisibility(View.VISIBLE);
                        blockInputTitle.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The picker opens only once the camera and storage permissions are held;
        // dispatchTakePictureIntent decides this.
        uploadPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view){
                dispatchTakePictureIntent();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs only with a connection; otherwise the tap ends with a short
                // toast and the form is left as it was.
                if (presenter.haveNetworkConnection(cm)){
                    allowSubmitSupportTicket();
                }else{
                    Toast.makeText(getContext(), "You are unable to perform the action.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //run time permission of storage and camera
    private void dispatchTakePictureIntent(){
        // If both permissions are granted the picker opens at once, otherwise only the missing
        // ones are requested with request code 0, e.g. storage granted and camera not gives the
        // array [CAMERA]. Any exception ends with a toast and no picker.
        try {
            PackageManager pm =  getActivity().getApplicationContext().getPackageManager();
            int hasStoragePermission = pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getActivity().getPackageName());
            int hasCameraPermission = pm.checkPermission(Manifest.permission.CAMERA, getActivity().getPackageName());
            if (hasStoragePermission == PackageManager.PERMISSION_GRANTED && hasCameraPermission == PackageManager.PERMISSION_GRANTED) {

                imagePickerSelection();
            }
            else{
                List<String> permissionList = new ArrayList<String>();
                if(hasStoragePermission != PackageManager.PERMISSION_GRANTED){
                    permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if(hasCameraPermission != PackageManager.PERMISSION_GRANTED){
                    permissionList.add(Manifest.permission.CAMERA);
                }
                String permissionArray[] = new String[permissionList.size()];
                permissionList.toArray(permissionArray);
                requestPermissions(permissionArray,0);
            }
        }
        catch(Exception e){
            Toast.makeText(getContext(),"Permission error",Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    //function called when permissions are granted or declined
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],int[] grantResults) {
        // Request code 0 matches the request in dispatchTakePictureIntent; the picker opens only
        // if every requested permission is now granted, and a denial does nothing further.
        if (requestCode==0){
            if (hasPermissions(getContext(), permissions)) {
                //if permission granted, then open the image picker
                imagePickerSelection();
            }
        }
    }
    //function to check if permissions are granted or not
    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns false on the first permission not granted; a null context, a null array or an
        // empty array all give true.
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    //Let the user pick an image from the gallery or the camera
    public void imagePickerSelection(){
        // The dialog offers gallery and camera and is shown on the activity's fragment manager;
        // the result arrives in the IPickResult callback below, not in onActivityResult.
        PickImageDialog.build(new PickSetup()
                .setPickTypes(EPickType.GALLERY, EPickType.CAMERA))
                .setOnPickResult(new IPickResult() {
                    @Override
                    public void onPickResult(PickResult r) {
                        //show the picked image and keep it as a Base64 string
                        if(r.getBitmap()!= null){
                            imageString.setText(convertBitmapToBase64String(r.getBitmap()));
                            imageView.setImageBitmap(r.getBitmap());
                            imageView.setVisibility(View.VISIBLE);
                        }

                    }
                })
                .show(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to super; the picked photo is delivered through the picker callback
        // instead.
        super.onActivityResult(requestCode, resultCode, data);
    }

    //convert bitmap image to a Base64 String
    private static String convertBitmapToBase64String(Bitmap bitmap) {
        // Quality 100 is the highest JPEG setting; Base64.DEFAULT wraps the encoded text into
        // lines of 76 characters.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray , Base64.DEFAULT);
    }

    /**
     * Called after a ticket is pushed. clearCheck then setChecked leaves residence selected, and
     * the residence adapter is put back because the halls button may have swapped it; index 0
     * returns each dropdown to its first item.
     */
    private void reloadFragment(){
        //Resets the form fields
        nameInput.setText("");
        contactNumberInput.setText("");
        emailInput.setText("");
        residenceOrHalls.clearCheck();
        residence.setChecked(true);
        residenceDropdown.setAdapter(residenceAdapter);
        residenceDropdown.setSelection(0);
        blockInput.setText("");
        roomInput.setText("");
        issueDropdown.setSelection(0);
        wirelessDropdown.setSelection(0);
        imageString.setText("");
        issueInput.setText("");
        imageView.setImageDrawable(null);
        imageView.setVisibility(View.GONE);
    }

    //Validate user input
    private void allowSubmitSupportTicket(){
        // The outcome is not returned; it arrives through onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    //Load the stored responses for support tickets
    public Flowable<ResponseCode> rxJavaloadResponse(){
        return presenter.loadResponseFromDB(TICKET_TYPE);
    }

    public void displayToast(ResponseCode r){
        // A response code of 0 also calls presenter.isLoading; every response, whatever its code,
        // is then passed to presenter.deleteResponse.
        if(r.getResponseCode() == 0){
            presenter.isLoading();
        }
        presenter.deleteResponse(r);
    }


    @Override
    public void onValidationSucceeded() {
        // Every value is read from the widgets as text, after all annotated fields have passed
        // validation.
        Ticket ticket = new Ticket();
        ticket.setName(nameInput.getText().toString());
        ticket.setContact(contactNumberInput.getText().toString());
        ticket.setEmail(emailInput.getText().toString());
        // Uses the residence button's label when it is checked, else the halls button's label, so
        // with neither checked the halls label is sent.
        ticket.setResidentialType((residence.isChecked()? residence: halls).getText().toString());
        ticket.setCategory(residenceDropdown.getSelectedItem().toString());
        ticket.setBlock(blockInput.getText().toString());
        ticket.setRoom(roomInput.getText().toString());
        ticket.setIssueType(issueDropdown.getSelectedItem().toString());
        ticket.setWirelessType(wirelessDropdown.getSelectedItem().toString());
        ticket.setIssueDescription(issueInput.getText().toString());
        // Either way this is the Base64 photo text from imageString, which is empty when no photo
        // was picked or after a reset.
        ticket.setImage((imageString.getText().toString().isEmpty())? "": imageString.getText().toString());

        // The form is cleared right after the push, without waiting for any result from the
        // presenter.
        presenter.pushTicketData(ticket);
        reloadFragment();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // EditText fields show their message inline on the field; an error on any other view type
        // appears as a long toast instead.
        for(ValidationError error: errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(getContext());
            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            }
            else {
                Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
