/*
 * Two-way lookup between names and integer indexes, declared without any implementation.
 */
package com.welvitro.testing;

interface NameIndexMapper {
  int indexOf(String name);

  String nameAt(int index);
}
