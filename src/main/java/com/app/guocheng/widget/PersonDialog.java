/*
 * A DialogFragment that shows the personal_dialog layout with no title bar and a transparent
 * window background. ButterKnife binds the cancel image and submit button and routes their clicks
 * to onViewClicked, where cancel dismisses the dialog. setClickListener stores an
 * onItemClickListener and returns the fragment so calls can be chained.
 */
package com.app.guocheng.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.guocheng.R;

public class PersonDialog extends DialogFragment {
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.submit)
    Button submit;

    private onItemClickListener clickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.personal_dialog, null);
        // Binding has to happen here, before the view is returned, or the annotated fields and
        // click routing are not set up.
        ButterKnife.bind(this, view);
        // A window feature must be requested before the dialog's content is shown. onCreateView
        // runs before the dialog is displayed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // onStart is the first point where the dialog window exists, so its background is replaced
        // here to let the layout's own shape show.
        window.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.transparent));
        window.setAttributes(window.getAttributes());
        new DisplayMetrics();
    }


    @OnClick({R.id.cancel, R.id.submit})
    public void onViewClicked(View view) {
        // Only the cancel ID has a case, so a click on submit matches nothing here.
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;

        }
    }

    public PersonDialog setClickListener(onItemClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public interface onItemClickListener {
        void onItemClick(String user,String id);
    }
}
