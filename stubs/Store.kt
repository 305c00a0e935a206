// Stand-in for the store's review service (Google Play), which can't be had on this machine: a
// Robolectric shadow of the Play library's ReviewManagerFactory that hands the app the library's own
// FakeReviewManager, which answers as the store does (a review info, then a review flow that ends
// without telling whether the dialog was shown). A test names it in @Config(shadows), with the
// library's package instrumented; without it the library finds no store and refuses.
package stubs

import android.content.Context
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.testing.FakeReviewManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(ReviewManagerFactory::class)
class Store {
    companion object {
        @JvmStatic
        @Implementation
        fun create(context: Context): ReviewManager = FakeReviewManager(context)
    }
}
