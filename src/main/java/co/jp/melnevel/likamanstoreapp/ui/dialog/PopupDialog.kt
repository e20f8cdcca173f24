/*
 * Shows a full-screen popup whose image is decoded from a Base64 string in the model and whose
 * link URL goes back through Callback. The binding is inflated at construction, set as the content
 * in onCreate, and the window is stretched and tinted in onStart.
 */
package co.jp.melnevel.likamanstoreapp.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Base64
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import co.jp.melnevel.likamanstoreapp.R
import co.jp.melnevel.likamanstoreapp.databinding.DialogPopupBinding
import co.jp.melnevel.likamanstoreapp.ui.StampNotificationModel
import com.bumptech.glide.Glide

class PopupDialog(context: Context, model: StampNotificationModel, callback: Callback) : Dialog(context)
{
    var callback:Callback = callback
    var url:String = model.url
    var image:String = model.image
    val binding = DataBindingUtil.inflate<DialogPopupBinding>(layoutInflater, R.layout.dialog_popup, null, false)

    override fun onStart()
    {
        window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            it.setBackgroundDrawable(ColorDrawable(context.getColor(R.color.colorTrans55Black)))
        }
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // The Base64 decode runs inside this block, so a malformed string is only printed and the
        // image stays empty.
        try {
            Glide.with(context)
                .asBitmap()
                .load(imageByteArray(image))
                .into(binding.image)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.close.setOnClickListener {
            dismiss()
        }

        // Dismisses first, then passes the model's URL to the caller's goto.
        binding.here.setOnClickListener {
            dismiss()
            callback.goto(url)
        }

        // Tapping the root outside the buttons closes the dialog, as close does.
        binding.root.setOnClickListener {
            dismiss()
        }
    }

    // Strips a data URI prefix (up to "base64") before decoding
    fun imageByteArray(text: String) : ByteArray
    {
        // The greedy regex drops everything up to the last "base64", so
        // "data:image/png;base64,AAA" leaves ",AAA" for the decoder.
        return Base64.decode(text.replace("^.*base64".toRegex(), ""), Base64.DEFAULT)
    }

    interface Callback {
        fun goto(url:String)
    }
}
