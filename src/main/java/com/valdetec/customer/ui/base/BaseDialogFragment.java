/*
 * Base for borderless dialogs shown from a BaseActivity. showDialog replaces any fragment already
 * under the same tag and puts the dialog on the back stack. onCreateDialog builds an untitled,
 * transparent, fixed-width window that ignores touches outside it. Attach and detach keep a
 * reference to the host activity only while attached.
 */
package com.valdetec.customer.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valdetec.customer.utils.ViewUtils2;

public abstract class BaseDialogFragment extends DialogFragment {

    private int horizontalMargin = 100;
    private int verticalMargin = 100;
    private BaseActivity host;

    public BaseActivity getBaseActivity() {
        return host;
    }

    public void showDialog(FragmentManager supportFragmentManager, String tag) {
        FragmentTransaction ft = supportFragmentManager.beginTransaction();
        Fragment prev = supportFragmentManager.findFragmentByTag(tag);
        // Removing the earlier fragment in the same transaction stops a second call with one tag
        // from stacking two dialogs.
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);
        show(ft, tag);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            host = (BaseActivity) context;
            host.onReady();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is the screen width minus both margins of 100, so a reported x of 1080 gives a
            // window 880 wide; height follows the content.
            window.setLayout(ViewUtils2.getScreenSize(getActivity()).x - horizontalMargin - verticalMargin, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDetach() {
        // After this, getBaseActivity returns null; it is also null while attached to an activity
        // that is not a BaseActivity.
        host = null;
        super.onDetach();
    }
}
