/*
 * Offers three attachment choices in a bottom sheet. Each tap forwards the choice to the host and
 * then dismisses the sheet. The host is bound in onAttach, which throws unless it implements
 * CartView, and is cleared in onDetach, so taps after that point reach nobody.
 */
package com.valdetec.customer.ui.my_cart.attachment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.valdetec.customer.R
import com.valdetec.customer.ui.my_cart.callbacks.CartView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet offering gallery, camera and file options to the hosting [CartView].
 */
class AttachmentBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is null outside the attach and detach window, so each callback is a safe call.
     */
    private var listener: CartView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false)

        val llOpenGallery = rootView.findViewById<LinearLayout>(R.id.llOpenGallery)
        val llCamera = rootView.findViewById<LinearLayout>(R.id.llCamera)
        val llAttachFile = rootView.findViewById<LinearLayout>(R.id.llAttachFile)

        // The host is notified before dismiss, while the listener is still set.
        llOpenGallery.setOnClickListener {
            listener?.onGallerySelected()
            dismiss()
        }

        llAttachFile.setOnClickListener {
            listener?.onAttachFileSelected()
            dismiss()
        }

        llCamera.setOnClickListener {

            listener?.onCameraSelected()
            dismiss()
        }


        return rootView
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Attaching to a host that is not a CartView fails immediately with a RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CartView) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


}
