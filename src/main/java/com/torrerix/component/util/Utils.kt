/*
 * Small helpers that load an image into a view's background with Glide and read a Gson-parsed
 * object from an asset file.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson

object GlideUtils {
	fun load(context: Context, view: View, url: String?) {
		Glide.with(context).load(url).into(object : SimpleTarget<Drawable>() {
			override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
				// Runs when Glide delivers the drawable, which is after load returns; a failed
				// load leaves the background unchanged.
				view.background = resource
			}
		})
	}
}

object LoadUtils {
	fun <T> loadJSONFromAsset(context: Context, fileName: String, clazz: Class<T>): T =
		context.assets.open(fileName).reader().use { Gson().fromJson(it, clazz) }
}
