/*
 * Interface for a component that hands out shared collaborators through getters. It also has two
 * inject methods that fill dependencies into existing EventsPosterTask and SessionEndDetectorTask
 * instances. It extends j9.b_2.
 */
package app.metrix;

import androidx.lifecycle.t_2;

import ba.j_2;

import app.device.c_2;
import app.device.f_2;
import app.device.h_2;
import app.device.l_2;

import metrix.g_2;
import metrix.m_2;
import metrix.p;

import ir.metrix.messaging.EventsPosterTask;
import ir.metrix.session.SessionEndDetectorTask;

import app.dispatch.q_2;

import y2.e_2;

public interface MetrixComponent  extends j9.b_2  {
    g_2 getRuntimeInfo();

     /**
      * Both lifecycle getters return type t_2; MetrixComponentImpl reads the first from g4.a_2.c
      * and the second from g4.a_2.d.
      */
     t_2 getMetrixLifecycle();

     t_2 getAppLifecycle();

     j_2 getEmojiInitializer();

     q_2 getAppInfoProvider();

     f_2 getPreferences();

     ca.q_2 getLocaleProvider();

     l_2 getConnectivityInfo();

     q9.c_2 getNetworkQueue();

     q9.b_2 getTimeProvider();

     m_2 getSettings();

     e_2 getDataStore();

     p getSdkCore();

     q_2 getAttributionProvider();

     c_2 getReferrerProvider();

     f9.j_2 getMessagingComponent();

     h_2 getSessionStore();

     void injectEventsPosterTask(EventsPosterTask eventPoster);
     void injectSessionEndDetector(SessionEndDetectorTask sessionEndDetectorTask);
}
