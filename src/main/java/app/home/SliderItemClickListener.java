/*
 * Handles item clicks on a banner slider. The tapped position indexes sliders, and that Slider's
 * type, link and title go to BindingAdapters.navigateOnClick together with the holder's
 * bannerSlider view.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.AdapterView;

import com.norlerel.domain.model.Slider;

import java.util.List;

import app.binding.BindingAdapters;

public final class SliderItemClickListener implements AdapterView.OnItemClickListener {
	public final List sliders;
	public final HomeAdapter.SliderHolder holder;

	public SliderItemClickListener(List sliders, HomeAdapter.SliderHolder holder) {
		this.sliders = sliders;
		this.holder = holder;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		List sliders = this.sliders;
		HomeAdapter.SliderHolder holder = this.holder;
		Intrinsics.checkNotNullParameter(sliders, "$mData");
		Intrinsics.checkNotNullParameter(holder, "$holder");
		// position must lie within sliders, or get throws IndexOutOfBoundsException. The entries
		// of the raw list must be Slider objects.
		Slider slider = (Slider) sliders.get(position);
		BindingAdapters.navigateOnClick(slider.getType(), slider.getLink(), slider.getTitle(), holder.bannerSlider);
	}
}
