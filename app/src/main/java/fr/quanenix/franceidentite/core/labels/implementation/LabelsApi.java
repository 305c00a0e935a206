/*
 * Retrofit interface whose getLabels issues a GET for the labels JSON path, suspending through its
 * Continuation and resuming with a JsonObject.
 */
package fr.quanenix.franceidentite.core.labels.implementation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;

import kotlinx.serialization.json.JsonObject;

import retrofit2.http.GET;

public interface LabelsApi {

    @Nullable
    @GET("/ascpv2/labels-web/labels/labels.json")
    Object getLabels(
        @NonNull final Continuation<? super JsonObject> continuation
    );

}
