/*
 * Not a data class, so equality compares references; image defaults to null.
 */
package com.norlerel.data.networking.requestModel

class EditProfileRequestBody(var name:String,
                          var email:String,
                          var birthday:String,
                          var image:String?=null)
