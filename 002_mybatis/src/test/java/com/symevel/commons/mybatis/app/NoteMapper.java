/*
 * MyBatis mapper over the note table used by the tests: insert adds a row, and find returns its
 * text, or null when the id is absent.
 */
package com.symevel.commons.mybatis.app;

import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Select;

@Mapper
public interface NoteMapper {

    @Insert("INSERT INTO note(id, text) VALUES (#{id}, #{text})")
    void insert(int id, String text);

    @Select("SELECT text FROM note WHERE id = #{id}")
    String find(int id);
}
