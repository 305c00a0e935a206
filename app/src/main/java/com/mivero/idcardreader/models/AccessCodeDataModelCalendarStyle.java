/*
 * Reads the style that the theme's materialCalendarStyle attribute points to and turns its
 * MaterialCalendar styleable entries into fields, all in the constructor. Seven fields get a
 * FontRequest.create value for a style resource id, and titleType gets a Paint coloured with the
 * style's text colour. Each field is set from the styleable index read beside it, not from what
 * its name suggests.
 */
package com.mivero.idcardreader.models;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.core.provider.FontRequest;
import androidx.tracing.Trace;

import com.google.android.material.datepicker.MaterialCalendar;

import fr.quanenix.franceidentite.R;

import okio._JvmPlatformKt;

/**
 * The material date picker's calendar style (its fonts and text colour read from the theme), which
 * the build merged into AccessCodeDataModel, moved here: the material library holds it.
 */
public final class AccessCodeDataModelCalendarStyle {
    /**
     * The fields are typed Object, so a reader must cast them to what the constructor stored:
     * FontRequest values, except titleType, which holds a Paint.
     */
    public Object CAN;
    public Object MRZ;
    public Object PIN;
    public Object expirationDate;
    public Object birthDate;
    public Object docNumber;
    public Object titleType;
    public Object pintype;

    public AccessCodeDataModelCalendarStyle(Context context) {
        // The style's resource id is the data of the resolved attribute, and the indices read
        // below are positions in MaterialCalendar's styleable array.
        TypedArray styledAttributes = context.obtainStyledAttributes(
                _JvmPlatformKt.resolveTypedValueOrThrow(
                        R.attr.materialCalendarStyle,
                        context,
                        MaterialCalendar.class.getCanonicalName()).data,
                com.google.android.material.R.styleable.MaterialCalendar
        );

        // getResourceId with a default of 0 passes 0 on to FontRequest.create when the style
        // leaves an index unset.
        CAN = FontRequest.create(context, styledAttributes.getResourceId(4, 0));
        expirationDate = FontRequest.create(context, styledAttributes.getResourceId(2, 0));
        MRZ = FontRequest.create(context, styledAttributes.getResourceId(3, 0));
        PIN = FontRequest.create(context, styledAttributes.getResourceId(5, 0));

        // Index 7 holds a colour state list, and its default colour is the colour titleType paints
        // with.
        ColorStateList valueOfTexte = Trace.getColorStateList(context, styledAttributes, 7);

        pintype = FontRequest.create(context, styledAttributes.getResourceId(9, 0));
        docNumber = FontRequest.create(context, styledAttributes.getResourceId(8, 0));
        birthDate = FontRequest.create(context, styledAttributes.getResourceId(10, 0));
        titleType = (new Paint());
        ((Paint) titleType).setColor(valueOfTexte.getDefaultColor());
        // The TypedArray is recycled only after the last index is read, so no read from
        // styledAttributes may move below this line.
        styledAttributes.recycle();
    }
}
