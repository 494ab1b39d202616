/*
 * Each method checks a static field on another class, builds the object only when that field is
 * null, and returns the field from then on. Most builders first resolve the application context by
 * copying CharacterConverter.contextHolder.context into Http2FrameHandler.appContext, so
 * contextHolder must be set before the first such call. p() assembles one composite from the same
 * cached objects the other methods create, filling any missing ones itself. A single cache field
 * can therefore be filled by whichever of several methods runs first.
 */
package app.init;

import android.content.Context;

import androidx.fragment.app.m0_2;
import androidx.lifecycle.t_2;

import app.device.i_2;
import app.device.m_2;

import metrix.o_2;

import g9.j_2;
import g9.s_2;

import j1.p;

import app.dispatch.q_2;

import y2.e_2;

/**
 * Creates shared instances on first use and caches them in static fields.
 */
public final class ServiceLocator implements h9.a_2 {
    @Override
    public t_2 D() {
        if (ba.d_2.c == null) {
            // contextHolder must already be assigned here, otherwise reading its context throws
            // NullPointerException.
            if (Http2FrameHandler.appContext == null) {
                Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
            }
            ba.d_2.c = new t_2(Http2FrameHandler.appContext, 5);
        }
        return ba.d_2.c;
    }

    @Override
    public q_2 I() {
        if (f5.b_2.i == null) {
            // The AppContextHolder has its own cache field, checked separately from the q_2 that
            // wraps it.
            if (g4.a_2.b == null) {
                if (Http2FrameHandler.appContext == null) {
                    Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
                }
                // Type 1 takes the constructor's second branch, which stores the context just as
                // the other branch does.
                g4.a_2.b = new AppContextHolder(Http2FrameHandler.appContext, 1);
            }
            f5.b_2.i = new q_2(g4.a_2.b);
        }
        return f5.b_2.i;
    }

    @Override
    public q9.c_2 l() {
        if (ba.b_2.c == null) {
            if (Http2FrameHandler.appContext == null) {
                Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
            }
            // ba.b_2.c is also filled by p() and q(), so whichever runs first creates the one
            // q9.c_2 they all share.
            ba.b_2.c = new q9.c_2(Http2FrameHandler.appContext);
        }
        return ba.b_2.c;
    }

    @Override
    public o9.a_2 p() {
        if (i_2.b == null) {
            if (Http2FrameHandler.appContext == null) {
                Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
            }
            Context context = Http2FrameHandler.appContext;
            // The t_2 in s_2.e wraps the e_2 from g9.t_2.a, the same instance that i() and d()
            // return.
            if (s_2.e == null) {
                if (g9.t_2.a == null) {
                    g9.t_2.a = new e_2(10, null);
                }
                s_2.e = new t_2(g9.t_2.a);
            }
            t_2 sharedTracker = s_2.e;
            if (ba.b_2.c == null) {
                if (Http2FrameHandler.appContext == null) {
                    Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
                }
                ba.b_2.c = new q9.c_2(Http2FrameHandler.appContext);
            }
            q9.c_2 storage = ba.b_2.c;
            // Unlike D(), this step takes its t_2 from ba.d_2.a() rather than from the ba.d_2.c
            // field.
            t_2 defaultTracker = ba.d_2.a();
            if (f5.b_2.i == null) {
                if (g4.a_2.b == null) {
                    if (Http2FrameHandler.appContext == null) {
                        Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
                    }
                    g4.a_2.b = new AppContextHolder(Http2FrameHandler.appContext, 1);
                }
                f5.b_2.i = new q_2(g4.a_2.b);
            }
            q_2 queue = f5.b_2.i;
            // The o9.c_2 handler is cached in m_2.e_4 and built from the context plus another t_2
            // from ba.d_2.a().
            if (m_2.e_4 == null) {
                if (Http2FrameHandler.appContext == null) {
                    Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
                }
                Context handlerContext = Http2FrameHandler.appContext;
                t_2 tracker = ba.d_2.a();
                m_2.e_4 = new o9.c_2(handlerContext, tracker);
            }
            o9.c_2 handler = m_2.e_4;
            // Takes the dispatcher from m0_2.c(), the same call that x() returns.
            j_2 dispatcher = m0_2.c();
            // i_2.b is assigned only after all seven parts exist, so an exception while building a
            // part leaves it null and the next call tries again, while the parts already built
            // stay cached.
            i_2.b = new o9.a_2(context, sharedTracker, storage, defaultTracker, queue, handler, dispatcher);
        }
        return i_2.b;
    }

    @Override
    public e_2 q() {
        // Wraps the shared q9.c_2 storage in an e_2 cached in ba.f_2.b, which is a separate
        // instance from the e_2 in g9.t_2.a.
        if (ba.f_2.b == null) {
            if (ba.b_2.c == null) {
                if (Http2FrameHandler.appContext == null) {
                    Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
                }
                ba.b_2.c = new q9.c_2(Http2FrameHandler.appContext);
            }
            ba.f_2.b = new e_2(ba.b_2.c);
        }
        return ba.f_2.b;
    }

    @Override
    public p E() {
        if (s_2.a == null) {
            // Built with 6 and cached in s_2.a, on the same class whose field e p() fills.
            s_2.a = new p(6);
        }
        return s_2.a;
    }

    @Override
    public Context a() {
        // Same lazy lookup that the other methods repeat inline, so every path ends up with the
        // one context.
        if (Http2FrameHandler.appContext == null) {
            Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
        }
        return Http2FrameHandler.appContext;
    }

    @Override
    public g9.d_2 d() {
        // Combines the shared e_2 from g9.t_2.a with the context, creating that e_2 first if it is
        // missing.
        if (o_2.d == null) {
            if (g9.t_2.a == null) {
                g9.t_2.a = new e_2(10, null);
            }
            if (Http2FrameHandler.appContext == null) {
                Http2FrameHandler.appContext = CharacterConverter.contextHolder.context;
            }
            o_2.d = new g9.d_2(g9.t_2.a, Http2FrameHandler.appContext);
        }
        return o_2.d;
    }

    @Override
    public e_2 i() {
        // g9.t_2.a is filled here, in d() or in p(), and each of them builds it with 10 and null.
        if (g9.t_2.a == null) {
            g9.t_2.a = new e_2(10, null);
        }
        return g9.t_2.a;
    }

    @Override
    public j_2 x() {
        // Not cached here; every call goes to m0_2.c().
        return m0_2.c();
    }
}
