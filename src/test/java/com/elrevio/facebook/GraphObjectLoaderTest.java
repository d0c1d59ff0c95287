package com.elrevio.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.CursorIndexOutOfBoundsException;

import com.facebook.model.GraphObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GraphObjectLoaderTest {
    private final List<GraphObjectCursor<GraphObject>> loaded = new ArrayList<GraphObjectCursor<GraphObject>>();
    private final GraphObjectLoader<GraphObject> loader = new GraphObjectLoader<GraphObject>(
            new ObjectLoadListener<GraphObject>() {
                @Override
                public void onLoaded(GraphObjectLoader<GraphObject> source, GraphObjectCursor<GraphObject> cursor) {
                    assertSame(loader, source);
                    loaded.add(cursor);
                }
            });

    private static GraphObject object(String json) throws Exception {
        return GraphObject.Factory.create(new JSONObject(json), GraphObject.class);
    }

    @Test
    public void objectsBecomeRows() throws Exception {
        loader.onObjectsLoaded(Arrays.asList(
                object("{\"name\":\"Mai\",\"location\":\"Hue\",\"link\":\"https://example.com/mai\"}"),
                object("{\"name\":\"Lan\",\"display_name\":\"Lan N.\",\"link\":\"not a url\"}")), true);
        GraphObjectCursor<GraphObject> cursor = loaded.get(0);
        assertEquals(2, cursor.size());
        assertTrue(cursor.isChanged());
        assertEquals("Mai", cursor.getRow(0).getName());
        assertEquals("Hue", cursor.getRow(0).getLocation());
        assertEquals("https://example.com/mai", cursor.getRow(0).getProfileUrl());
        assertEquals("Lan N.", cursor.getRow(1).getName());
    }

    @Test
    public void scoresWithoutAUserAreSkipped() throws Exception {
        loader.onScoresLoaded(Arrays.asList(
                object("{\"score\":250,\"user\":{\"name\":\"Mai\",\"link\":\"https://example.com/mai\"}}"),
                object("{\"score\":90}")), false);
        GraphObjectCursor<GraphObject> cursor = loaded.get(0);
        assertEquals(1, cursor.size());
        assertEquals("Mai", cursor.getRow(0).getName());
        assertEquals("https://example.com/mai", cursor.getRow(0).getProfileUrl());
    }

    @Test
    public void aCopyKeepsMoreRowsAvailable() {
        GraphObjectCursor<GraphObject> cursor = new GraphObjectCursor<GraphObject>();
        cursor.setMore(true);
        assertTrue(new GraphObjectCursor<GraphObject>(cursor).isMore());
    }

    @Test
    public void rowsOutsideTheCursorThrow() throws Exception {
        loader.onObjectsLoaded(Arrays.asList(object("{\"name\":\"Mai\"}")), false);
        GraphObjectCursor<GraphObject> cursor = loaded.get(0);
        for (int i : new int[] { -1, 1 }) {
            try {
                cursor.getRow(i);
                fail("row " + i);
            } catch (CursorIndexOutOfBoundsException expected) {
            }
        }
    }
}
