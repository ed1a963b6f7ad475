// Stand-in for the AriaGlideWrapper add-on: hands each image load on to Glide 3.
package ariagp.amin.shahedi;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class AriaGlideWrapper {
	public Request Load(Object source) {
		return new Request(Glide.with(BA.applicationContext).load(String.valueOf(source)));
	}

	public static class Request {
		private GenericRequestBuilder<?, ?, ?, ?> builder;

		Request(GenericRequestBuilder<?, ?, ?, ?> builder) {
			this.builder = builder;
		}

		public Request AsBitmap() {
			return new Request(((DrawableTypeRequest<?>) builder).asBitmap());
		}

		public Request AsGif() {
			return new Request(((DrawableTypeRequest<?>) builder).asGif());
		}

		public void IntoImageView(ImageViewWrapper imageView) {
			builder.into(imageView.getObject());
		}
	}
}
