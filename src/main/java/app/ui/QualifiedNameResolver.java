/*
 * Turns an index into the qualified name table into a class name by walking a chain of records. It
 * reads each record's simple name from the string table and sorts that name into package parts or
 * class parts. getQualifiedClassName and isLocalName both rebuild the chain through
 * resolveNameParts on every call, with no caching.
 */
package app.ui;

import java.util.LinkedList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;

public final class QualifiedNameResolver implements NameTable {
   public final ProtoBuf$StringTable stringTable;
   public final ProtoBuf$QualifiedNameTable qualifiedNameTable;

   public QualifiedNameResolver(ProtoBuf$StringTable strings, ProtoBuf$QualifiedNameTable qualifiedNames) {
      Intrinsics.checkNotNullParameter(strings, "strings");
      Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
      this.stringTable = strings;
      this.qualifiedNameTable = qualifiedNames;
   }

   @Override
   public String getQualifiedClassName(int localName) {
      Triple qualifiedNameParts = this.resolveNameParts(localName);
      List packageNames = (List) qualifiedNameParts.a();
      String className = ListUtils2.joinToString((Iterable) (List) qualifiedNameParts.b(), ".", null, null, 0, null, null, 62, null);
      // With no package parts the dotted class path is returned alone; otherwise packages are
      // joined by slashes, so packages foo, bar and classes Outer, Inner give foo/bar/Outer.Inner.
      if (packageNames.isEmpty()) {
         return className;
      }
      return ListUtils2.joinToString((Iterable) packageNames, "/", null, null, 0, null, null, 62, null) + "/" + className;
   }

   @Override
   public String getString(int index) {
      return this.stringTable.t(index);
   }

   @Override
   public boolean isLocalName(int index) {
      return ((Boolean) this.resolveNameParts(index).f()).booleanValue();
   }

   /**
    * Starts at index and follows the index each record yields until it reaches -1; since every
    * name is added at the front, the last record visited ends up first in its list. A LOCAL record
    * counts as a class part and also marks the whole result as local.
    */
   public final Triple resolveNameParts(int index) {
      LinkedList packageNames = new LinkedList();
      LinkedList classNames = new LinkedList();
      boolean local = false;

      ProtoBuf$QualifiedNameTable.QualifiedName record;
      for (; index != -1; index = record.x()) {
         record = this.qualifiedNameTable.t(index);
         String className = this.stringTable.t(record.y());
         ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = record.w();
         // A null kind throws here, and a kind other than the three handled falls into the default
         // branch and throws NoWhenBranchMatchedException.
         Intrinsics.checkNotNull(kind);
         switch (kind) {
            case CLASS:
               classNames.addFirst(className);
               break;
            case PACKAGE:
               packageNames.addFirst(className);
               break;
            case LOCAL:
               classNames.addFirst(className);
               local = true;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
      }

      return new Triple(packageNames, classNames, local);
   }
}
