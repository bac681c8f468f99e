// Stand-in for androidx.viewbinding (not served): a binding's root view.
package androidx.viewbinding

interface ViewBinding {
	val root: android.view.View
}
