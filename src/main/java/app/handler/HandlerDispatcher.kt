/*
 * Abstract base that extends d1_2 and implements the interface d0_2.
 */
package app.handler

import fb.d0_2
import fb.d1_2

abstract class HandlerDispatcher : d1_2(), d0_2
