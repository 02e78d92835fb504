/*
 * Stand-in for the image picker library com.vansuita.pickimage, which no registry here serves.
 * A small replacement written for this app's needs: a dialog offering the camera and/or the
 * gallery that hands back the chosen image as a Bitmap.
 */
package com.vansuita.pickimage.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.bundle.PickSetup;
import com.vansuita.pickimage.enums.EPickType;
import com.vansuita.pickimage.listeners.IPickResult;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * A dialog with one button per source ("Camera", "Gallery") and "Cancel". A source button starts
 * the camera (MediaStore.ACTION_IMAGE_CAPTURE) or the gallery (Intent.ACTION_GET_CONTENT, image/*)
 * for a result; a returned image is decoded, handed to the listener as a PickResult and the dialog
 * is dismissed. A cancelled camera or gallery leaves the dialog open.
 */
public class PickImageDialog extends DialogFragment {
    public static final String TAG = "PickImageDialog";
    public static final String LABEL_CAMERA = "Camera";
    public static final String LABEL_GALLERY = "Gallery";
    public static final String LABEL_CANCEL = "Cancel";

    static final int REQUEST_CAMERA = 7301;
    static final int REQUEST_GALLERY = 7302;

    private static final String ARG_PICK_TYPES = "pickimage.pick_types";

    private IPickResult onPickResult;

    /** Needed to recreate the fragment; use build(PickSetup). */
    public PickImageDialog() {
    }

    public static PickImageDialog build(PickSetup setup) {
        EPickType[] types = (setup == null ? new PickSetup() : setup).getPickTypes();
        ArrayList<String> names = new ArrayList<>();
        for (EPickType type : types) {
            if (type != null && !names.contains(type.name())) {
                names.add(type.name());
            }
        }
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_PICK_TYPES, names);
        PickImageDialog dialog = new PickImageDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public PickImageDialog setOnPickResult(IPickResult listener) {
        this.onPickResult = listener;
        return this;
    }

    public PickImageDialog show(FragmentManager manager) {
        super.show(manager, TAG);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        int pad = dp(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        // The title and the button labels are fixed here, whatever the PickSetup holds; in the
        // library, PickSetup can also set the title and the camera, gallery and cancel texts.
        title.setText("Choose an image");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setPadding(0, 0, 0, pad / 2);
        root.addView(title);

        for (EPickType type : pickTypes()) {
            final EPickType source = type;
            Button button = new Button(context);
            button.setText(source == EPickType.CAMERA ? LABEL_CAMERA : LABEL_GALLERY);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launch(source);
                }
            });
            root.addView(button);
        }

        Button cancel = new Button(context);
        cancel.setText(LABEL_CANCEL);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        root.addView(cancel);
        return root;
    }

    private ArrayList<EPickType> pickTypes() {
        ArrayList<EPickType> types = new ArrayList<>();
        Bundle args = getArguments();
        ArrayList<String> names = args == null ? null : args.getStringArrayList(ARG_PICK_TYPES);
        if (names == null) {
            types.add(EPickType.CAMERA);
            types.add(EPickType.GALLERY);
        } else {
            for (String name : names) {
                types.add(EPickType.valueOf(name));
            }
        }
        return types;
    }

    private void launch(EPickType source) {
        Intent intent;
        int requestCode;
        if (source == EPickType.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            requestCode = REQUEST_CAMERA;
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            requestCode = REQUEST_GALLERY;
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap bitmap = requestCode == REQUEST_CAMERA ? fromCamera(data) : fromGallery(data);
        if (onPickResult != null) {
            onPickResult.onPickResult(new PickResult(bitmap));
        }
        dismissAllowingStateLoss();
    }

    /** Without an output file the camera returns a small image in the extra "data". */
    private static Bitmap fromCamera(Intent data) {
        if (data == null || data.getExtras() == null) {
            return null;
        }
        Object image = data.getExtras().get("data");
        return image instanceof Bitmap ? (Bitmap) image : null;
    }

    private Bitmap fromGallery(Intent data) {
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }
}
