/*
 * Groups two document mapping functions in one class and selects between them by the id stored at
 * construction. INSTANCE, id 0, pulls the information block out of a document; INSTANCE$1, id 1,
 * turns the document's last refresh string into the value from IDCardReaderExtKt.toDay. Both
 * instances are built in the static block and carry no other state, and both return null for input
 * that is not a Dsr.Document.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail.main;

import com.mivero.idsec.IDCardReaderExtKt;

import fr.quanenix.franceidentite.core.utils.date.Formats;
import fr.quanenix.franceidentite.features.driving.license.core.Dsr;

import java.text.DateFormat;
import java.util.Date;

import kotlin.jvm.functions.Function1;

public final class LicenseDetailMainViewModel$information$1 implements Function1 {
	public final static LicenseDetailMainViewModel$information$1 INSTANCE;

	public final static LicenseDetailMainViewModel$information$1 INSTANCE$1;

	public final int $r8$classId;

	static {
		LicenseDetailMainViewModel$information$1 inlinedINSTANCE = new LicenseDetailMainViewModel$information$1(0);
		INSTANCE = inlinedINSTANCE;
		LicenseDetailMainViewModel$information$1 inlinedINSTANCE1 = new LicenseDetailMainViewModel$information$1(1);
		INSTANCE$1 = inlinedINSTANCE1;
	}

	/**
	 * Any id other than 0 takes the default branch, so it behaves like id 1.
	 */
	public LicenseDetailMainViewModel$information$1(int i) {
		super();
		this.$r8$classId = i;
	}

	@Override
	public final Object invoke(Object object) {
		String lastRefresh;
		Dsr.Document.Information dsr$Document$Information = null;
		switch (this.$r8$classId) {
			case 0: {
				// Input that is not a Dsr.Document, including null, yields null rather than
				// throwing.
				Dsr.Document dsr$Document = object instanceof Dsr.Document ? (Dsr.Document)object : null;
				if (dsr$Document != null) {
					dsr$Document$Information = dsr$Document.getInformation();
				}
				return dsr$Document$Information;
			}
			default: {
				Dsr.Document dsr$Document2 = object instanceof Dsr.Document ? (Dsr.Document)object : null;
				// A missing document or a null refresh string returns null without trying to
				// parse.
				if (dsr$Document2 != null && (lastRefresh = dsr$Document2.getLastRefresh()) != null) {
					DateFormat englishDate = Formats.englishDate;
					Date date = null;
					try {
						// The string must match Formats.englishDate; any exception thrown while
						// parsing is caught, so date stays null and the method returns null.
						date = englishDate.parse(lastRefresh);
					} catch (Throwable e) {
						// An unparseable date leaves the refresh label empty
					}
					if (date != null) {
						return IDCardReaderExtKt.toDay(date);
					}
				}
				return null;
			}
		}
	}
}
