/*
 * Holds one quiz question: answer and choice are indexes into options, and choice stays null until
 * the question is answered.
 */
package com.torrerix.component.database.driverQuestion

data class DriverQuestion(val question: String, val options: List<String>, val answer: Int, val choice: Int?)
