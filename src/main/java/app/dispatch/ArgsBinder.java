/*
 * Keeps two loosely typed fields, target and state, that each constructor fills differently. It
 * reuses them for unrelated jobs: binding SQL arguments and returning SQL text, finding a trust
 * anchor through a reflective Method on an X509TrustManager, and recording referrers in two stored
 * maps. Each method casts the fields to the types its matching constructor stored, so calling it
 * on an instance built another way fails with a cast or null-pointer exception.
 */
package app.dispatch;

import collections.CollectionHelpers;
import app.device.AppSettings;
import app.init.AppContextHolder;
import maps.CompactMap;
import referrer.SourceType;
import source.ValueSource;
import sqlite.Program;
import sqlite.Query;
import storage.MetrixStorage;
import timing.PerformanceTimestamp;
import tls.RootIndex;
import util.KotlinHelpers;

import ir.metrix.referrer.ReferrerData;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import javax.net.ssl.X509TrustManager;

public class ArgsBinder implements Query, RootIndex {

	/**
	 * Binds each element of the Object[] in state by type: null as NULL, byte[] as blob, Float or
	 * Double as double, Long, Integer, Short or Byte as long, String as text, and Boolean as 1 or
	 * 0. A null state binds nothing, and any other type throws IllegalArgumentException after the
	 * earlier parameters are already bound.
	 */
	@Override
	public void bindArguments(Program statement) {
		Object[] args = (Object[]) this.state;
		if (args != null) {
			int length = args.length;
			int arg_index = 0;
			while (arg_index < length) {
				Object arg = args[arg_index];
				// Incrementing first turns the array position into SQLite's 1-based index, so {5,
				// "x"} binds 5L at 1 and "x" at 2.
				arg_index++;
				if (arg == null) {
					((BindingProgram) statement).bindNull(arg_index);
					continue;
				}
				if (arg instanceof byte[]) {
					byte[] byte_arg = (byte[]) arg;
					((BindingProgram) statement).bindBlob(arg_index, byte_arg);
					continue;
				}
				double arg_as_double;
				if (arg instanceof Float) {
					float float_arg = (float) ((Float) arg);
					arg_as_double = (double) float_arg;
				} else {
					if (!(arg instanceof Double)) {
						long arg_as_long;
						if (arg instanceof Long) {
							arg_as_long = (long) ((Long) arg);
						} else if (arg instanceof Integer) {
							int arg_as_int = (int) ((Integer) arg);
							arg_as_long = (long) arg_as_int;
						} else if (arg instanceof Short) {
							short arg_as_short = (short) ((Short) arg);
							int arg_as_int = (int) arg_as_short;
							arg_as_long = (long) arg_as_int;
						} else if (arg instanceof Byte) {
							byte arg_as_byte = (byte) ((Byte) arg);
							int arg_as_int = (int) arg_as_byte;
							arg_as_long = (long) arg_as_int;
						} else if (arg instanceof String) {
							((BindingProgram) statement).bindString(arg_index, (String) arg);
							continue;
						} else {
							if (!(arg instanceof Boolean)) {
								String temp = "Cannot bind " + arg + " at index " + arg_index + " Supported types: null, byte[], float, double, long, int, short, byte, string";
								throw new IllegalArgumentException(temp);
							}
							boolean arg_as_bool = (boolean) ((Boolean) arg);
							arg_as_long = arg_as_bool ? 1L : 0L;
						}
						((BindingProgram) statement).bindLong(arg_index, arg_as_long);
						continue;
					}
					arg_as_double = (Double) arg;
				}
				((BindingProgram) statement).bindDouble(arg_index, arg_as_double);
			}
		}
	}

	public Object state;
	public final Object target;

	public ArgsBinder(Object target, Object state) {
		super();
		this.target = target;
		this.state = state;
	}

	/**
	 * getSql returns this string, and with state null bindArguments binds nothing.
	 */
	public ArgsBinder(String sql) {
		this.target = sql;
		this.state = null;
	}

	public ArgsBinder() {
		this.target = new AtomicReference<>();
		this.state = new CompactMap<>();
	}

	public ArgsBinder(AppSettings outer1, ValueSource supplier) {
		this.target = outer1;
		this.state = supplier;
	}

	/**
	 * Both maps are keyed by SourceType name: target holds the retrieved flags and state holds the
	 * ReferrerData.
	 */
	public ArgsBinder(MetrixStorage metrixStorage) {
		super();
		this.target = MetrixStorage.storedMap(metrixStorage, "referrer_retrieved", Boolean.class, null, 4);
		this.state = MetrixStorage.storedMap(metrixStorage, "referrer_data", ReferrerData.class, null, 4);
	}

	public ArgsBinder(AppContextHolder outer1) {
		super();
		this.target = outer1;
	}

	public ArgsBinder(List eventNames) {
		int capacity;
		// Capacity comes from the list size through the helpers and is floored at 16. Insertion
		// order is kept, and a repeated name ends with one entry holding the last timestamp
		// created for it.
		Map map = new LinkedHashMap<>((capacity = KotlinHelpers.mapCapacity(CollectionHelpers.sizeOrDefault(eventNames, 10))) < 16 ? 16 : capacity);
		Iterator eventName = eventNames.iterator();
		while (eventName.hasNext()) {
			Object element = eventName.next();
			String name = (String) element;
			map.put(element, new PerformanceTimestamp());
		}
		this.target = map;
		PerformanceTimestamp performanceTimestamp2 = new PerformanceTimestamp();
		this.state = performanceTimestamp2;
	}

	/**
	 * Invokes the Method in state on the trust manager in target and returns the anchor's trusted
	 * certificate. It returns null when no anchor comes back or the invoked method throws, and an
	 * IllegalAccessException becomes an AssertionError.
	 */
	@Override
	public X509Certificate findTrustAnchor(X509Certificate x509Certificate) {
		X509Certificate trusted = null;
		try {
			Method method = (Method) this.state;
			X509TrustManager x509TrustManager = (X509TrustManager) this.target;
			TrustAnchor ret = (TrustAnchor) method.invoke(x509TrustManager, new Object[] {x509Certificate});
			if (ret != null) {
				trusted = ret.getTrustedCert();
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError();
		} catch (InvocationTargetException unused) {
		}
		return trusted;
	}

	/**
	 * Writes both maps under sourceType.name(), so hasReferrer then returns true for that source.
	 */
	public void putReferrer(SourceType sourceType, ReferrerData referrerData) {
		MetrixStorage.StoredMap retrieved = (MetrixStorage.StoredMap) this.target;
		retrieved.put(sourceType.name(), Boolean.TRUE);
		MetrixStorage.StoredMap stored = (MetrixStorage.StoredMap) this.state;
		stored.put(sourceType.name(), referrerData);
	}

	/**
	 * Only the retrieved flag is read, and a missing entry counts as false.
	 */
	public boolean hasReferrer(SourceType sourceType) {
		MetrixStorage.StoredMap retrieved = (MetrixStorage.StoredMap) this.target;
		Boolean retrievedFlag = (Boolean) retrieved.get(sourceType.name());
		return retrievedFlag == null ? false : retrievedFlag.booleanValue();
	}

	@Override
	public String getSql() {
		return (String) target;
	}
}
