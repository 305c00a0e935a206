/*
 * Builds the touchable PIN keypad cells for a grid and routes each press to the caller and to
 * PinViewModel. Each cell's touch listener first rejects touches flagged as coming through a fully
 * or partially obscured window, resetting the PIN and reporting an error; otherwise it turns
 * ACTION_DOWN into a click. The click hands the cell's value to onPinClick and passes the result
 * to onPinChange. When accessibility is on and that result is non-zero, it also plays audio for
 * the pressed position.
 */
package com.mivero.idsec.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageButton

import com.mivero.iddvk.exceptions.IDDvkException
import com.mivero.iddvk.models.iDTypeCredentials
import com.mivero.iddvk.viewmodels.PinViewModel
import com.mivero.idsec.exceptions.IDMoliereSDKException

import fr.quanenix.franceidentite.R

import java.util.ArrayList
import java.util.UUID

/**
 * onPinClick receives a cell's list value and returns an Int that goes unchanged to onPinChange; a
 * zero result suppresses the accessibility sound. accessiblePinTable holds base64 MP3 strings
 * indexed by the adjusted position.
 */
internal class PinFragAdapter(
    private val context: Context,
    private val dataSource: ArrayList<Int>,
    private val width: Int,
    private val pinViewModel : PinViewModel,
    private val isAccessible : Boolean,
    private val accessiblePinTable : Array<String>?,
    private val audioManager: AudioManager?,
    private val onPinClick: (index: Int) -> Int,
    private val onError: () -> Unit
) : BaseAdapter() {

    /**
     * Kept across presses so that the previous engine can be shut down before a new one is
     * created.
     */
    private var textToSpeech : TextToSpeech? = null

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): Any {
        return dataSource[position] as Int
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // item is the list value and position is the grid index: onPinClick receives item, while
        // the sound lookup uses position.
        val item = dataSource[position]

        if (parent != null) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.pin_layout, parent, false)
            val pinView = view.findViewById<ImageButton>(R.id.pinView)!!


            val paramsPinButton = pinView.layoutParams as ViewGroup.MarginLayoutParams
            // A width of 1080 gives margins of 10 and a square button of 248 (248.4 truncated).
            val margins = width / 100
            paramsPinButton.setMargins(0, margins, 0, margins)
            paramsPinButton.width = (width * 0.23).toInt()
            paramsPinButton.height = (width * 0.23).toInt()
            pinView.layoutParams = paramsPinButton

            // A cell whose value is 9 is hidden from accessibility services. Position 11 is made
            // important again further down, whatever its value.
            if (item == 9) {
                pinView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }

            // Returning true consumes the event. An unobscured ACTION_DOWN returns false after
            // performClick, so the button's own handling still runs. Other unobscured actions are
            // consumed.
            pinView.setOnTouchListener { v, event ->
                var res = true
                /* Security pin overlay check */
                if (event.flags and MotionEvent.FLAG_WINDOW_IS_OBSCURED == MotionEvent.FLAG_WINDOW_IS_OBSCURED) {
                    val error = IDMoliereSDKException(
                        "The window contains overlay, for security reason, we cannot enter the PIN",
                        9445387
                    )

                    // Order here: the caller is told first, then the PIN is reset to 0, then the
                    // error is posted with the message and code of the SDK exception.
                    onError()
                    pinViewModel.onPinChange(0)
                    pinViewModel.errorInPin(
                        IDDvkException(
                            error.message!!,
                            error.code,
                            error.localizedMessage!!
                        )
                    )
                } else if (event.flags and MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED == MotionEvent.FLAG_WINDOW_IS_PARTIALLY_OBSCURED) {
                    val error = IDMoliereSDKException(
                        "The window contains overlay, for security reason, we cannot enter the PIN",
                        9445387
                    )

                    onError()
                    pinViewModel.onPinChange(0)
                    pinViewModel.errorInPin(
                        IDDvkException(
                            error.message!!,
                            error.code,
                            error.localizedMessage!!
                        )
                    )
                } else if (event.action == MotionEvent.ACTION_DOWN) {
                    res = false
                    // This triggers the click listener set below, so a digit registers on press
                    // rather than on release.
                    v.performClick()
                }
                res
            }

            pinView.setOnClickListener {
                val res: Int = onPinClick(item)
                if (res != 0 && isAccessible) {
                    // A new player is created for each press; launchSoundAccessiblity releases it
                    // whenever it will not play.
                    val mPlayer = MediaPlayer()
                    launchSoundAccessiblity(position, mPlayer)
                }
                pinViewModel.onPinChange(res)
            }
            // Position 11 is the erase key: it gets its own description and arrow image.
            if (position == 11) {
                pinView.contentDescription = "Effacer le code"
                pinView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                pinView.setImageResource(R.drawable.erase_arrow)
            }
            return view
        }

        return View(this.context)
    }

    /**
     * Maps a grid position to a table index. For REMOTE, positions 0 to 8 shift up by one
     * (position 3 plays entry 4) and position 10 maps to 0. For other credential types, position
     * 10 maps to 9 and other positions keep their index. In both cases positions 9 and 11 become
     * -1, which plays nothing.
     */
    internal fun launchSoundAccessiblity(i: Int, mPlayer: MediaPlayer) {
        if (accessiblePinTable == null) mPlayer.release()
        if (accessiblePinTable != null) {
            var pos = i
            val credentialType: iDTypeCredentials? = pinViewModel.credentialType
            //Adjust to accessible table position
            if (credentialType === iDTypeCredentials.REMOTE) {
                when (pos) {
                    9, 11 -> pos = -1
                    10 -> pos = 0
                    else -> pos++
                }
            } else {
                when (pos) {
                    9, 11 -> pos = -1
                    10 -> pos = 9
                }
            }

            // The player is unused when nothing plays, and also for non-REMOTE types, which speak
            // through text-to-speech instead.
            if (pos == -1 || credentialType !== iDTypeCredentials.REMOTE) mPlayer.release()
            if (pos != -1) {
                /* Sound accessibility */
                //Set system volume
                audioManager!!.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(10),
                    0
                )
                if (credentialType === iDTypeCredentials.REMOTE) {
                    mPlayer.setDataSource("data:audio/mp3;base64," + accessiblePinTable[pos])
                    mPlayer.setVolume(.5f, .5f)
                    // prepare is synchronous, so the data URI is decoded before start; the
                    // completion listener frees the player afterwards.
                    mPlayer.prepare()
                    mPlayer.setOnCompletionListener { it.release() }
                    mPlayer.start()
                } else {
                    // Shutting down the previous engine first leaves only one engine alive at a
                    // time.
                    textToSpeech?.shutdown()
                    textToSpeech = TextToSpeech(context) {
                        if (it == TextToSpeech.SUCCESS) {
                            val audioAttribute =
                                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_ACCESSIBILITY)
                                        .build()
                            textToSpeech!!.setAudioAttributes(audioAttribute)
                            val utteranceId = UUID.randomUUID().toString()
                            // The view model's message is spoken, not the key itself. QUEUE_FLUSH
                            // drops anything still queued from earlier presses.
                            textToSpeech!!.speak(
                                pinViewModel.accessibilityPinMessage,
                                TextToSpeech.QUEUE_FLUSH,
                                null,
                                utteranceId
                            )
                        }
                    }
                }
            }
        }
    }
}
