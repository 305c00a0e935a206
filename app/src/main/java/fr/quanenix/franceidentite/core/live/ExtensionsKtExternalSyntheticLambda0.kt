/*
 * Adapts one single-argument function to the shape of input each caller supplies, with classId
 * choosing the adaptation for the object's whole life. Some ids unpack a list into a tuple or its
 * first item. Others cast the argument to a string, city, document, output or boolean before
 * calling function. Three ids instead register screens on a router builder and wrap function into
 * the content of some routes.
 */
package fr.quanenix.franceidentite.core.live

import androidx.compose.runtime.internal.ComposableLambdaImpl

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.ui.router.Router.Builder
import fr.quanenix.franceidentite.core.utils.tuples.Tuple2
import fr.quanenix.franceidentite.core.utils.tuples.Tuple3
import fr.quanenix.franceidentite.features.address.core.Address.City
import fr.quanenix.franceidentite.features.card.core.Card.Document
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.`ComposableSingletons$DocumentScreenKt`
import fr.quanenix.franceidentite.features.card.document.ui.implementation.screen.Routes
import fr.quanenix.franceidentite.features.connect.core.Connect
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.`ComposableSingletons$AddRirLicenseScreenKt`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.rir.add.Routes as AddRirRoutes
import fr.quanenix.franceidentite.features.email.ui.implementation.`EmailScreenKt$EmailScreen$1$1$2`
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.`ComposableSingletons$RegisterScreenKt`
import fr.quanenix.franceidentite.features.transport.ui.implementation.register.Routes as RegisterRoutes

import java.util.concurrent.CancellationException

/**
 * Runs one of several lambda bodies, selected by [classId], around [function].
 */
class ExtensionsKtExternalSyntheticLambda0(
    val classId: Int,
    val function: (Any?) -> Any?
) : (Any?) -> Any? {

    /**
     * Each branch casts o with as, so an input of the wrong type for the chosen classId throws
     * ClassCastException.
     */
    override fun invoke(o: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val list = o as List<*>
                // Only the first two items are used: a list [a, b, c] gives Tuple2(a, b) and drops
                // c, while a one-item list throws on list[1].
                return function(Tuple2(list[0], list[1]))
            }
            1 -> {
                val list = o as List<*>
                // Needs at least three items; with only two, list[2] throws
                // IndexOutOfBoundsException.
                return function(Tuple3(list[0], list[1], list[2]))
            }
            2 -> {
                val list = o as List<*>
                // Only branches 0 to 2 return what function returns; every later branch discards
                // it and returns Unit.
                return function(list[0])
            }
            3 -> {
                val code = o as String
                // Unlike branches 4 to 6, failures here do not escape invoke: any Throwable other
                // than CancellationException goes to Error.trigger.
                try {
                    function(code)
                } catch (e: CancellationException) {
                    // Cancellation is ignored
                } catch (e: Throwable) {
                    Error.trigger(e)
                }
                return unit
            }
            4 -> {
                val otpCode = o as String
                function(otpCode)
                return unit
            }
            5 -> {
                val pin = o as String
                function(pin)
                return unit
            }
            6 -> {
                val wording = o as String
                function(wording)
                return unit
            }
            7 -> {
                val it = o as City
                function(it)
                return unit
            }
            8 -> {
                val builder = o as Builder
                // Guide and WrongType get fixed content, while Ocr and Can get content that wraps
                // function.
                builder.screen(Routes.Guide::class.java, `ComposableSingletons$DocumentScreenKt`.lambda_1)
                builder.screen(Routes.Ocr::class.java, ComposableLambdaImpl(138995186, true, `EmailScreenKt$EmailScreen$1$1$2`(1, function)))
                builder.screen(Routes.Can::class.java, ComposableLambdaImpl(-1866495693, true, `EmailScreenKt$EmailScreen$1$1$2`(2, function)))
                builder.screen(Routes.WrongType::class.java, `ComposableSingletons$DocumentScreenKt`.lambda_2)
                return unit
            }
            9 -> {
                val document = o as Document
                function(document)
                return unit
            }
            10 -> {
                val can = o as String
                // The string becomes the first Document argument with null as the second, so
                // "123456" gives Document("123456", null).
                function(Document(can, null))
                return unit
            }
            11 -> {
                // This nullable cast lets a null o reach function unchanged.
                val output = o as Connect.Data.Output?
                function(output)
                return unit
            }
            12 -> {
                val builder = o as Builder
                builder.screen(AddRirRoutes.Guide::class.java, `ComposableSingletons$AddRirLicenseScreenKt`.lambda_1)
                // Only the Scan route gets content that wraps function.
                builder.screen(AddRirRoutes.Scan::class.java, ComposableLambdaImpl(975350837, true, `EmailScreenKt$EmailScreen$1$1$2`(9, function)))
                return unit
            }
            13 -> {
                // A null o fails this cast because Boolean is non-nullable.
                function(o as Boolean)
                return unit
            }
            else -> {
                // Reached by every classId not matched above, including negative values and values
                // above 13.
                val builder = o as Builder
                builder.screen(RegisterRoutes.Card::class.java, `ComposableSingletons$RegisterScreenKt`.lambda_2)
                builder.screen(RegisterRoutes.Success::class.java, ComposableLambdaImpl(-851850632, true, `EmailScreenKt$EmailScreen$1$1$2`(12, function)))
                return unit
            }
        }
    }
}
