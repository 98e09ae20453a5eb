/*
 * The three states a request result can be in: succeeded, failed, or still in progress.
 */
package com.dorriza.base.repo

enum class Status {

	SUCCESS,
	ERROR,
	LOADING
}
