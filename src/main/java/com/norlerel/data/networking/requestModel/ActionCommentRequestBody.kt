/*
 * Carries an action name and a target id for a comment request.
 */
package com.norlerel.data.networking.requestModel

data class ActionCommentRequestBody(
    var action: String,
    var id: String
)
