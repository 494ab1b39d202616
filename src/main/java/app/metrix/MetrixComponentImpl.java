/*
 * Implements MetrixComponent as a service locator. Most getters build their object on the first
 * call, store it in a static field of a holder class, and return that stored object afterwards.
 * Constructor inputs come from the static component references g4.a_2.d and g4.a_2.c, and in two
 * places g4.a_2.e, so these must be set before the getters that read them run. Several getters
 * share cached objects, such as aa.b_2.a and ba.f_2.a, so whichever getter runs first creates them
 * for the others.
 */
package app.metrix;

import android.content.Context;

import androidx.fragment.app.m0_2;
import androidx.lifecycle.t_2;

import b5.p;

import ba.e_2;

import app.device.c_2;
import app.device.d_2;
import app.device.g_2;
import app.device.h_2;
import app.device.l_2;
import app.device.m_2;

import metrix.i_2;
import metrix.j_2;
import metrix.k_2;
import metrix.n_2;
import metrix.o_2;

import ir.metrix.messaging.EventsPosterTask;
import ir.metrix.session.SessionEndDetectorTask;

import app.dispatch.q_2;

import xa.f_2;

public final class MetrixComponentImpl implements MetrixComponent{
    /**
     * Builds the c_2 in d_2.a once, from a context, a p store and the attribution provider of
     * g4.a_2.c. The p store is itself cached in g_2.b and built from a da.a_2 cached in m_2.b, so
     * the three layers fill in this order: m_2.b, then g_2.b, then d_2.a. If a later component
     * check fails, the layers already built stay cached.
     */
    @Override
    public c_2 getReferrerProvider() {
        if (d_2.a == null) {
            fa.a_2 referrerComponent = g4.a_2.d;
            if (referrerComponent == null) {
                f_2.l("referrerComponent");
                // If f_2.l returns, throw null raises a NullPointerException; every null check
                // below ends with the same pair.
                throw null;
            }
            Context context = referrerComponent.a();
            if (g_2.b == null) {
                if (m_2.b == null) {
                    fa.a_2 storageComponent = g4.a_2.d;
                    if (storageComponent == null) {
                        f_2.l("referrerComponent");
                        throw null;
                    }
                    Context storageContext = storageComponent.a();
                    m_2.b = new da.a_2(storageContext);
                }
                da.a_2 storage = m_2.b;
                if (storage == null) {
                    f_2.l("instance");
                    throw null;
                }
                fa.a_2 storeComponent = g4.a_2.d;
                if (storeComponent == null) {
                    f_2.l("referrerComponent");
                    throw null;
                }
                Context storeContext = storeComponent.a();
                g_2.b = new p(storage, storeContext);
            }
            p store = g_2.b;
            if (store == null) {
                f_2.l("instance");
                throw null;
            }
            h9.a_2 internalComponent = g4.a_2.c;
            if (internalComponent == null) {
                f_2.l("metrixInternalComponent");
                throw null;
            }
            q_2 attributionProvider = internalComponent.I();
            d_2.a = new c_2(context, store, attributionProvider);
        }
        c_2 instance = d_2.a;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Builds the f9.p in f9.q_2.a once, from seven inputs. Two are cached objects: the e_2 store
     * in ba.f_2.a and the o4.a_2 in aa.b_2.a. The other five are a data store, lifecycle, context,
     * network queue and dispatcher, read from the two components each time. If getAppInfoProvider
     * or getMessagingComponent has already filled the shared caches, they are reused.
     */
    @Override
    public f9.p getSdkCore() {
        if (f9.q_2.a == null) {
            Object sdkCompanion = f9.p.h;
            if (ba.f_2.a == null) {
                Object storeCompanion = e_2.d;
                fa.a_2 referrerComponent = g4.a_2.d;
                if (referrerComponent == null) {
                    f_2.l("referrerComponent");
                    throw null;
                }
                g9.d_2 dispatcher = referrerComponent.d();
                ba.f_2.a = new e_2(dispatcher);
            }
            e_2 eventStore = ba.f_2.a;
            if (eventStore == null) {
                f_2.l("instance");
                throw null;
            }
            if (aa.b_2.a == null) {
                f9.m_2 settings = o_2.b();
                // n_2 is cached in m0_2.d; getMessagingComponent has an identical block that
                // reuses it.
                if (m0_2.d == null) {
                    m0_2.d = new n_2();
                }
                n_2 helper = m0_2.d;
                if (helper == null) {
                    f_2.l("instance");
                    throw null;
                }
                h9.a_2 internalComponent = g4.a_2.c;
                if (internalComponent == null) {
                    f_2.l("metrixInternalComponent");
                    throw null;
                }
                y2.e_2 dataStore = internalComponent.i();
                aa.b_2.a = new o4.a_2(settings, helper, dataStore);
            }
            o4.a_2 messaging = aa.b_2.a;
            if (messaging == null) {
                f_2.l("instance");
                throw null;
            }
            fa.a_2 dataStoreComponent = g4.a_2.d;
            if (dataStoreComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            // This data store comes from r() of g4.a_2.d, whereas the one given to o4.a_2 above
            // came from i() of g4.a_2.c.
            y2.e_2 dataStore = dataStoreComponent.r();
            fa.a_2 lifecycleSource = g4.a_2.d;
            if (lifecycleSource == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            t_2 lifecycle = lifecycleSource.h();
            fa.a_2 contextComponent = g4.a_2.d;
            if (contextComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            Context context = contextComponent.a();
            h9.a_2 internalComponent = g4.a_2.c;
            if (internalComponent == null) {
                f_2.l("metrixInternalComponent");
                throw null;
            }
            q9.c_2 networkQueue = internalComponent.l();
            fa.a_2 dispatcherComponent = g4.a_2.d;
            if (dispatcherComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            g9.d_2 dispatcher = dispatcherComponent.d();
            f9.q_2.a = new f9.p(eventStore, messaging, dataStore, lifecycle, context, networkQueue, dispatcher);
        }
        f9.p instance = f9.q_2.a;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }


    /**
     * Builds the j_2 in k_2.a once, from six inputs: a t_2 cached in f5.b_2.l (made from the
     * context and the value 6), the shared o4.a_2 in aa.b_2.a, the time provider from ea.g_2.a(),
     * the network queue of g4.a_2.c, a ba.c_2 cached in ba.d_2.a, and the dispatcher of g4.a_2.d.
     */
    @Override
    public j_2 getMessagingComponent() {
        if (k_2.a == null) {
            Object companion = j_2.i;
            if (f5.b_2.l == null) {
                fa.a_2 referrerComponent = g4.a_2.d;
                if (referrerComponent == null) {
                    f_2.l("referrerComponent");
                    throw null;
                }
                Context context = referrerComponent.a();
                f5.b_2.l = new t_2(context, 6);
            }
            t_2 storage = f5.b_2.l;
            if (storage == null) {
                f_2.l("instance");
                throw null;
            }
            if (aa.b_2.a == null) {
                f9.m_2 settings = o_2.b();
                if (m0_2.d == null) {
                    m0_2.d = new n_2();
                }
                n_2 helper = m0_2.d;
                if (helper == null) {
                    f_2.l("instance");
                    throw null;
                }
                h9.a_2 internalComponent = g4.a_2.c;
                if (internalComponent == null) {
                    f_2.l("metrixInternalComponent");
                    throw null;
                }
                y2.e_2 dataStore = internalComponent.i();
                aa.b_2.a = new o4.a_2(settings, helper, dataStore);
            }
            o4.a_2 messaging = aa.b_2.a;
            if (messaging == null) {
                f_2.l("instance");
                throw null;
            }
            q9.b_2 timeProvider = ea.g_2.a();
            h9.a_2 internalComponent = g4.a_2.c;
            if (internalComponent == null) {
                f_2.l("metrixInternalComponent");
                throw null;
            }
            q9.c_2 networkQueue = internalComponent.l();
            // Building ba.c_2 reads g4.a_2.e as well as g4.a_2.c, so this getter also fails when
            // only g4.a_2.e is unset.
            if (ba.d_2.a == null) {
                t9.a_2 lifecycleComponent = g4.a_2.e;
                if (lifecycleComponent == null) {
                    f_2.l("lifecycleComponent");
                    throw null;
                }
                y2.e_2 dataStore = lifecycleComponent.n();
                h9.a_2 trackerComponent = g4.a_2.c;
                if (trackerComponent == null) {
                    f_2.l("metrixInternalComponent");
                    throw null;
                }
                g9.j_2 tracker = trackerComponent.x();
                ba.d_2.a = new ba.c_2(dataStore, tracker);
            }
            ba.c_2 sessionTracker = ba.d_2.a;
            if (sessionTracker == null) {
                f_2.l("instance");
                throw null;
            }
            fa.a_2 referrerComponent = g4.a_2.d;
            if (referrerComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            g9.d_2 dispatcher = referrerComponent.d();
            k_2.a = new j_2(storage, messaging, timeProvider, networkQueue, sessionTracker, dispatcher);
        }
        j_2 instance = k_2.a;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Needs no component field: f9.g_2 is built without arguments and cached in i_2.a.
     */
    @Override
    public f9.g_2 getRuntimeInfo() {
        if (i_2.a == null) {
            i_2.a = new f9.g_2();
        }
        f9.g_2 instance = i_2.a;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Not cached here; each call returns D() of g4.a_2.c, the same call getPreferences passes into
     * ca.f_2.
     */
    @Override
    public t_2 getMetrixLifecycle() {
        h9.a_2 internalComponent = g4.a_2.c;
        if (internalComponent == null) {
            f_2.l("metrixInternalComponent");
            throw null;
        }
        return internalComponent.D();
    }

    /**
     * Returns h() of g4.a_2.d on each call, the same call getSdkCore passes into f9.p as its
     * lifecycle.
     */
    @Override
    public t_2 getAppLifecycle() {
        fa.a_2 referrerComponent = g4.a_2.d;
        if (referrerComponent == null) {
            f_2.l("referrerComponent");
            throw null;
        }
        return referrerComponent.h();
    }

    /**
     * Cached in g_2.a; getReferrerProvider keeps its p store in the separate field g_2.b of the
     * same holder.
     */
    @Override
    public ca.f_2 getPreferences() {
        if (g_2.a == null) {
            fa.a_2 referrerComponent = g4.a_2.d;
            if (referrerComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            Context context = referrerComponent.a();
            h9.a_2 internalComponent = g4.a_2.c;
            if (internalComponent == null) {
                f_2.l("metrixInternalComponent");
                throw null;
            }
            t_2 lifecycle = internalComponent.D();
            g_2.a = new ca.f_2(context, lifecycle);
        }
        ca.f_2 instance = g_2.a;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Calls androidx.emoji2.text.k_2.a() on each request; injectSessionEndDetector uses the same
     * call for the task's field k.
     */
    @Override
    public ba.j_2 getEmojiInitializer() {
        return androidx.emoji2.text.k_2.a();
    }

    /**
     * Built once from the context and stored in m_2.a.
     */
    @Override
    public l_2 getConnectivityInfo() {
        if (m_2.a == null) {
            fa.a_2 referrerComponent = g4.a_2.d;
            if (referrerComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            Context context = referrerComponent.a();
            m_2.a = new l_2(context);
        }
        l_2 instance = m_2.a;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Reads I() of g4.a_2.c on each call; getReferrerProvider passes the same call into c_2.
     */
    @Override
    public q_2 getAttributionProvider() {
        h9.a_2 internalComponent = g4.a_2.c;
        if (internalComponent == null) {
            f_2.l("metrixInternalComponent");
            throw null;
        }
        return internalComponent.I();
    }

    /**
     * Returns o_2.b(), the same call whose result both o4.a_2 builders take as settings.
     */
    @Override
    public f9.m_2 getSettings() {
        return o_2.b();
    }

    /**
     * Builds the q_2 in e.c_2.j once, from a ca.a_2 cached in ca.b_2.a and the shared e_2 store in
     * ba.f_2.a. getAttributionProvider returns the same type q_2, but from I() of g4.a_2.c.
     */
    @Override
    public q_2 getAppInfoProvider() {
        if (e.c_2.j == null) {
            if (ca.b_2.a == null) {
                fa.a_2 referrerComponent = g4.a_2.d;
                if (referrerComponent == null) {
                    f_2.l("referrerComponent");
                    throw null;
                }
                Context context = referrerComponent.a();
                ca.b_2.a = new ca.a_2(context);
            }
            ca.a_2 appInfo = ca.b_2.a;
            if (appInfo == null) {
                f_2.l("instance");
                throw null;
            }
            if (ba.f_2.a == null) {
                Object storeCompanion = e_2.d;
                fa.a_2 referrerComponent = g4.a_2.d;
                if (referrerComponent == null) {
                    f_2.l("referrerComponent");
                    throw null;
                }
                g9.d_2 dispatcher = referrerComponent.d();
                ba.f_2.a = new e_2(dispatcher);
            }
            e_2 eventStore = ba.f_2.a;
            if (eventStore == null) {
                f_2.l("instance");
                throw null;
            }
            e.c_2.j = new q_2(appInfo, eventStore);
        }
        q_2 instance = e.c_2.j;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Built once from the context and cached in aa.b_2.b, next to the o4.a_2 kept in aa.b_2.a.
     */
    @Override
    public ca.q_2 getLocaleProvider() {
        if (aa.b_2.b == null) {
            fa.a_2 referrerComponent = g4.a_2.d;
            if (referrerComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            Context context = referrerComponent.a();
            aa.b_2.b = new ca.q_2(context);
        }
        ca.q_2 instance = aa.b_2.b;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * No caching here; getMessagingComponent uses the same ea.g_2.a() call for its time provider.
     */
    @Override
    public q9.b_2 getTimeProvider() {
      return  ea.g_2.a();
    }

    /**
     * Delegates to l() of g4.a_2.c on every call; getSdkCore and getMessagingComponent use the
     * same call.
     */
    @Override
    public q9.c_2 getNetworkQueue() {
        h9.a_2 internalComponent = g4.a_2.c;
        if (internalComponent == null) {
            f_2.l("metrixInternalComponent");
            throw null;
        }
        return internalComponent.l();
    }

    /**
     * Fills two fields of the task: k from the emoji2 k_2.a() call, and l from k() of g4.a_2.e. k
     * is assigned before the g4.a_2.e check, so a null lifecycle component leaves the task with k
     * set and l unset.
     */
    @Override
    public void injectSessionEndDetector(SessionEndDetectorTask sessionEndDetectorTask) {
        sessionEndDetectorTask.k = androidx.emoji2.text.k_2.a();
        t9.a_2 lifecycleComponent = g4.a_2.e;
        if (lifecycleComponent == null) {
            f_2.l("lifecycleComponent");
            throw null;
        }
        s9.c_2 sessionEndDetector = lifecycleComponent.k();
        f_2.e(sessionEndDetector, "<set-?>");
        sessionEndDetectorTask.l = sessionEndDetector;
    }

    /**
     * Built once from the context and cached in ca.i_2.a.
     */
    @Override
    public h_2 getSessionStore() {
        if (ca.i_2.a == null) {
            fa.a_2 referrerComponent = g4.a_2.d;
            if (referrerComponent == null) {
                f_2.l("referrerComponent");
                throw null;
            }
            Context context = referrerComponent.a();
            ca.i_2.a = new h_2(context);
        }
        h_2 instance = ca.i_2.a;
        if (instance == null) {
            f_2.l("instance");
            throw null;
        }
        return instance;
    }

    /**
     * Returns i() of g4.a_2.c, the source of the data store given to o4.a_2 in getSdkCore and
     * getMessagingComponent.
     */
    @Override
    public y2.e_2 getDataStore() {
        h9.a_2 internalComponent = g4.a_2.c;
        if (internalComponent == null) {
            f_2.l("metrixInternalComponent");
            throw null;
        }
        return internalComponent.i();
    }

    /**
     * Sets only the task's field k, from m_2.a(), and does no null checks of its own.
     */
    @Override
    public void injectEventsPosterTask(EventsPosterTask eventPoster) {
        eventPoster.k = m_2.a();
    }
}
