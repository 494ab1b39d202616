// Stands in for the view accessors that the Kotlin Android Extensions compiler plugin (removed
// from Kotlin) generated for layout set_code_fragment; only the views SetCodeFragment reads.
package kotlinx.android.synthetic.main.set_code_fragment

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.norlerel.R

val Fragment.etCode1: EditText get() = requireView().findViewById<EditText>(R.id.etCode1)
val Fragment.etCode2: EditText get() = requireView().findViewById<EditText>(R.id.etCode2)
val Fragment.etCode3: EditText get() = requireView().findViewById<EditText>(R.id.etCode3)
val Fragment.etCode4: EditText get() = requireView().findViewById<EditText>(R.id.etCode4)
val Fragment.btnConfirm: TextView get() = requireView().findViewById<TextView>(R.id.btnConfirm)
val Fragment.btnBack: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.btnBack)
