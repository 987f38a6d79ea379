/*
 * Describes a table's schema by wrapping Room's TableInfo, so an expected layout can be checked
 * against the stored one. The four-argument constructor unwraps the nested a, b and d_3 values
 * into TableInfo's own column, key and index types. a reads the live table. equals compares the
 * two wrapped TableInfo values. Each nested class builds one TableInfo part in its constructor and
 * holds it in a final field.
 */
package n.s.z;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo under the name R8 gave it, with its Column (a), ForeignKey (b) and Index (d_3).
 * Each holds the real TableInfo part it stands for; equals and toString are TableInfo's.
 */
public final class d_2 {
    public final TableInfo info;

    public d_2(TableInfo info) {
        this.info = info;
    }

    public d_2(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d_3> indices) {
        // The caller's map keys are kept; TableInfo.equals compares whole column maps, so a key
        // that differs from the stored column name makes two tables unequal.
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        // A HashSet drops equal foreign keys and ignores order, so two lists with the same keys in
        // any order build equal tables.
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        // Indices are collected the same way: duplicates collapse and order does not count.
        Set<TableInfo.Index> realIndices = new HashSet<>();
        for (d_3 index : indices) {
            realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /** Reads the layout of the named table from the database. */
    public static d_2 a(n.u.a.b db, String tableName) {
        return new d_2(TableInfo.read(db.e, tableName));
    }

    @Override
    public boolean equals(Object other) {
        // Only another d_2 can be equal; a bare TableInfo with the same contents is not.
        return other instanceof d_2 && info.equals(((d_2) other).info);
    }

    @Override
    public int hashCode() {
        // Uses TableInfo's hash so that equal d_2 values hash alike, as equals requires.
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a {
        public final TableInfo.Column column;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            // primaryKeyPosition is 0 for a column outside the primary key and counts from 1
            // within it. createdFrom records whether the column came from an entity or from
            // reading the database.
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class b {
        public final TableInfo.ForeignKey foreignKey;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            // columnNames and referenceColumnNames pair up by position; onDelete and onUpdate hold
            // the SQL action names.
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static final class d_3 {
        public final TableInfo.Index index;

        public d_3(String name, boolean unique, List<String> columns) {
            // columns are in index order; unique marks a UNIQUE index.
            this.index = new TableInfo.Index(name, unique, columns);
        }
    }
}
