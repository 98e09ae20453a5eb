/*
 * A generic marker type with no members, so implementers need provide nothing.
 */
package com.dorriza.base.repo.inter

interface PageHandler<T>
