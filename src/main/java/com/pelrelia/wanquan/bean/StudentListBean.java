/*
 * Models a list of student records, each with nested education history, work history and per-job
 * confirmation entries, while the outer holder carries an error code, a success flag and a count
 * beside the list. The outer class has no Parcel support, but every nested record type implements
 * Parcelable, so single records can be passed through an Android Parcel. A StudentsBean writes its
 * two experience lists with writeList, which calls each element's own writeToParcel. Its Parcel
 * constructor reads them back through the matching CREATOR, found via the element class loader.
 * Each writer and its reading constructor must handle fields in the same order, because a Parcel
 * stores values by position, not by name.
 */
package com.pelrelia.wanquan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike its nested record types, this holder does not implement Parcelable, so a whole response
 * cannot be written to a Parcel through this class itself; its setters store the given values and
 * list reference as they are.
 */
public class StudentListBean extends BaseModel {

    /**
     * Plain int with no check here tying it to success; zero is the default until setEcode is
     * called.
     */
    private int ecode;
    private List<StudentsBean> students;
    private boolean success;
    /**
     * Kept apart from students: nothing here keeps student_count equal to students.size(), so a
     * caller that needs the real number of loaded records should look at the list.
     */
    private int student_count;

    public int getStudent_count() {
        return student_count;
    }

    public void setStudent_count(int student_count) {
        this.student_count = student_count;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getEcode() {
        return ecode;
    }

    public void setEcode(int ecode) {
        this.ecode = ecode;
    }

    /**
     * Returns the stored reference, not a copy, so changes made by the caller show up in this
     * bean; it is null until setStudents is called.
     */
    public List<StudentsBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    /**
     * One student record with nine string fields and three lists: a tag list of strings plus the
     * education and work histories, whose elements are themselves Parcelable.
     */
    public static class StudentsBean implements Parcelable {

        private String user_pic;
        private String user_id;
        private String user_name;
        private String user_idcard_status;
        private String type;
        private String company_name;
        private String school_name;
        private String university_name;
        /**
         * Written with writeStringList and read with createStringArrayList, so a null list comes
         * back as null after a Parcel round trip.
         */
        private List<String> user_tag;
        /**
         * Written with writeList and read with readList into a new ArrayList, so a null list here
         * comes back as an empty list rather than null; the same holds for user_work_experience.
         */
        private List<UserEducationExperienceBean> user_education_experience;
        private List<UserWorkExperienceBean> user_work_experience;
        private String title;

        public String getUniversity_name() {
            return university_name;
        }

        public void setUniversity_name(String university_name) {
            this.university_name = university_name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public void setUser_pic(String user_pic) {
            this.user_pic = user_pic;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_idcard_status() {
            return user_idcard_status;
        }

        public void setUser_idcard_status(String user_idcard_status) {
            this.user_idcard_status = user_idcard_status;
        }

        public List<String> getUser_tag() {
            return user_tag;
        }

        public void setUser_tag(List<String> user_tag) {
            this.user_tag = user_tag;
        }

        public List<UserEducationExperienceBean> getUser_education_experience() {
            return user_education_experience;
        }

        public void setUser_education_experience(List<UserEducationExperienceBean> user_education_experience) {
            this.user_education_experience = user_education_experience;
        }

        public List<UserWorkExperienceBean> getUser_work_experience() {
            return user_work_experience;
        }

        public void setUser_work_experience(List<UserWorkExperienceBean> user_work_experience) {
            this.user_work_experience = user_work_experience;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.user_pic);
            dest.writeString(this.user_id);
            dest.writeString(this.user_name);
            dest.writeString(this.user_idcard_status);
            // writeStringList stores the element count first, with -1 for a null list, and then
            // each string.
            dest.writeStringList(this.user_tag);
            // writeList stores each element through writeValue, which for a Parcelable element
            // records its class name before calling that element's own writeToParcel.
            dest.writeList(this.user_education_experience);
            dest.writeList(this.user_work_experience);
            dest.writeString(this.type);
            dest.writeString(this.company_name);
            dest.writeString(this.school_name);
            dest.writeString(this.university_name);
            dest.writeString(this.title);
        }

        /**
         * Leaves every field null, for callers that fill the record through the setters.
         */
        public StudentsBean() {
        }

        /**
         * Rebuilds a record in the same order writeToParcel used; it is reached through
         * CREATOR.createFromParcel rather than called directly.
         */
        protected StudentsBean(Parcel in) {
            this.user_pic = in.readString();
            this.user_id = in.readString();
            this.user_name = in.readString();
            this.user_idcard_status = in.readString();
            this.user_tag = in.createStringArrayList();
            // readList appends into the list it is given, so a fresh list is created first; when
            // the writer stored a null list (count -1), no elements are added and the field stays
            // empty.
            this.user_education_experience = new ArrayList<UserEducationExperienceBean>();
            // The element class's loader lets the Parcel turn each stored class name back into
            // UserEducationExperienceBean and find its CREATOR.
            in.readList(this.user_education_experience, UserEducationExperienceBean.class.getClassLoader());
            this.user_work_experience = new ArrayList<UserWorkExperienceBean>();
            in.readList(this.user_work_experience, UserWorkExperienceBean.class.getClassLoader());
            this.type = in.readString();
            this.company_name = in.readString();
            this.school_name = in.readString();
            this.university_name = in.readString();
            this.title = in.readString();
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances.
         * createFromParcel delegates to the protected constructor, and newArray returns an array
         * of the requested size filled with nulls.
         */
        public static final Creator<StudentsBean> CREATOR = new Creator<StudentsBean>() {
            @Override
            public StudentsBean createFromParcel(Parcel source) {
                return new StudentsBean(source);
            }

            @Override
            public StudentsBean[] newArray(int size) {
                return new StudentsBean[size];
            }
        };

        /**
         * One education entry made only of strings, so its Parcel form is six strings in a row.
         */
        public static class UserEducationExperienceBean implements Parcelable {

            private String education_end_time;
            private String education_major;
            private String education_school;
            private String type;
            private String education_start_time;
            private String education_degree;

            public String getEducation_end_time() {
                return education_end_time;
            }

            public void setEducation_end_time(String education_end_time) {
                this.education_end_time = education_end_time;
            }

            public String getEducation_major() {
                return education_major;
            }

            public void setEducation_major(String education_major) {
                this.education_major = education_major;
            }

            public String getEducation_school() {
                return education_school;
            }

            public void setEducation_school(String education_school) {
                this.education_school = education_school;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getEducation_start_time() {
                return education_start_time;
            }

            public void setEducation_start_time(String education_start_time) {
                this.education_start_time = education_start_time;
            }

            public String getEducation_degree() {
                return education_degree;
            }

            public void setEducation_degree(String education_degree) {
                this.education_degree = education_degree;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.education_end_time);
                dest.writeString(this.education_major);
                dest.writeString(this.education_school);
                dest.writeString(this.type);
                dest.writeString(this.education_start_time);
                dest.writeString(this.education_degree);
            }

            public UserEducationExperienceBean() {
            }

            protected UserEducationExperienceBean(Parcel in) {
                this.education_end_time = in.readString();
                this.education_major = in.readString();
                this.education_school = in.readString();
                this.type = in.readString();
                this.education_start_time = in.readString();
                this.education_degree = in.readString();
            }

            /**
             * Also used indirectly by StudentsBean's readList, which finds this field through the
             * class loader passed there.
             */
            public static final Creator<UserEducationExperienceBean> CREATOR = new Creator<UserEducationExperienceBean>() {
                @Override
                public UserEducationExperienceBean createFromParcel(Parcel source) {
                    return new UserEducationExperienceBean(source);
                }

                @Override
                public UserEducationExperienceBean[] newArray(int size) {
                    return new UserEducationExperienceBean[size];
                }
            };
        }

        /**
         * One work entry; besides its strings it has a count, a boolean and a nested list of
         * confirmation entries that are also written to the Parcel.
         */
        public static class UserWorkExperienceBean implements Parcelable {

            private String work_start_time;
            /**
             * Stored on its own: nothing here derives it from, or checks it against, the size of
             * confirms.
             */
            private int confirmcount;
            private String work_position;
            private String work_end_time;
            private String work_enterprise;
            private boolean can_confirm;
            private String type;
            private List<ConfirmsBean> confirms;

            public String getWork_start_time() {
                return work_start_time;
            }

            public void setWork_start_time(String work_start_time) {
                this.work_start_time = work_start_time;
            }

            public int getConfirmcount() {
                return confirmcount;
            }

            public void setConfirmcount(int confirmcount) {
                this.confirmcount = confirmcount;
            }

            public String getWork_position() {
                return work_position;
            }

            public void setWork_position(String work_position) {
                this.work_position = work_position;
            }

            public String getWork_end_time() {
                return work_end_time;
            }

            public void setWork_end_time(String work_end_time) {
                this.work_end_time = work_end_time;
            }

            public String getWork_enterprise() {
                return work_enterprise;
            }

            public void setWork_enterprise(String work_enterprise) {
                this.work_enterprise = work_enterprise;
            }

            public boolean isCan_confirm() {
                return can_confirm;
            }

            public void setCan_confirm(boolean can_confirm) {
                this.can_confirm = can_confirm;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public List<ConfirmsBean> getConfirms() {
                return confirms;
            }

            public void setConfirms(List<ConfirmsBean> confirms) {
                this.confirms = confirms;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.work_start_time);
                dest.writeInt(this.confirmcount);
                dest.writeString(this.work_position);
                dest.writeString(this.work_end_time);
                dest.writeString(this.work_enterprise);
                // Parcel has no boolean write here, so the flag becomes one byte: 1 for true, 0
                // for false. The reader treats any nonzero byte as true.
                dest.writeByte(this.can_confirm ? (byte) 1 : (byte) 0);
                dest.writeString(this.type);
                // Written last with writeList. On reading, a null list becomes an empty list, as
                // with StudentsBean's experience lists.
                dest.writeList(this.confirms);
            }

            public UserWorkExperienceBean() {
            }

            /**
             * Mirrors writeToParcel step by step, including the byte read for can_confirm. It is
             * reached through CREATOR.
             */
            protected UserWorkExperienceBean(Parcel in) {
                this.work_start_time = in.readString();
                this.confirmcount = in.readInt();
                this.work_position = in.readString();
                this.work_end_time = in.readString();
                this.work_enterprise = in.readString();
                this.can_confirm = in.readByte() != 0;
                this.type = in.readString();
                // A new list is created first because readList fills the list it is given instead
                // of returning one.
                this.confirms = new ArrayList<ConfirmsBean>();
                in.readList(this.confirms, ConfirmsBean.class.getClassLoader());
            }

            /**
             * Found by StudentsBean's readList through UserWorkExperienceBean's class loader when
             * it rebuilds the work history.
             */
            public static final Creator<UserWorkExperienceBean> CREATOR = new Creator<UserWorkExperienceBean>() {
                @Override
                public UserWorkExperienceBean createFromParcel(Parcel source) {
                    return new UserWorkExperienceBean(source);
                }

                @Override
                public UserWorkExperienceBean[] newArray(int size) {
                    return new UserWorkExperienceBean[size];
                }
            };

            /**
             * Innermost record type. It holds only strings, one int and a string list, so its
             * Parcel form needs no class loader.
             */
            public static class ConfirmsBean implements Parcelable {

                private String posttime;
                /**
                 * Plain int written with writeInt; zero is both the default and what a fresh
                 * record carries.
                 */
                private int credit_score;
                private String pic_truename;
                private String work_type;
                private String work_title;
                private String work_area;
                private String work_addr_name;
                private String pic_flowername;
                private String flower_name;
                private String work_unit;
                private String true_name;
                private List<String> tag;

                public String getPosttime() {
                    return posttime;
                }

                public void setPosttime(String posttime) {
                    this.posttime = posttime;
                }

                public int getCredit_score() {
                    return credit_score;
                }

                public void setCredit_score(int credit_score) {
                    this.credit_score = credit_score;
                }

                public String getPic_truename() {
                    return pic_truename;
                }

                public void setPic_truename(String pic_truename) {
                    this.pic_truename = pic_truename;
                }

                public String getWork_type() {
                    return work_type;
                }

                public void setWork_type(String work_type) {
                    this.work_type = work_type;
                }

                public String getWork_title() {
                    return work_title;
                }

                public void setWork_title(String work_title) {
                    this.work_title = work_title;
                }

                public String getWork_area() {
                    return work_area;
                }

                public void setWork_area(String work_area) {
                    this.work_area = work_area;
                }

                public String getWork_addr_name() {
                    return work_addr_name;
                }

                public void setWork_addr_name(String work_addr_name) {
                    this.work_addr_name = work_addr_name;
                }

                public String getPic_flowername() {
                    return pic_flowername;
                }

                public void setPic_flowername(String pic_flowername) {
                    this.pic_flowername = pic_flowername;
                }

                public String getFlower_name() {
                    return flower_name;
                }

                public void setFlower_name(String flower_name) {
                    this.flower_name = flower_name;
                }

                public String getWork_unit() {
                    return work_unit;
                }

                public void setWork_unit(String work_unit) {
                    this.work_unit = work_unit;
                }

                public String getTrue_name() {
                    return true_name;
                }

                public void setTrue_name(String true_name) {
                    this.true_name = true_name;
                }

                public List<String> getTag() {
                    return tag;
                }

                public void setTag(List<String> tag) {
                    this.tag = tag;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.posttime);
                    dest.writeInt(this.credit_score);
                    dest.writeString(this.pic_truename);
                    dest.writeString(this.work_type);
                    dest.writeString(this.work_title);
                    dest.writeString(this.work_area);
                    dest.writeString(this.work_addr_name);
                    dest.writeString(this.pic_flowername);
                    dest.writeString(this.flower_name);
                    dest.writeString(this.work_unit);
                    dest.writeString(this.true_name);
                    // A null tag list is written as count -1 and comes back as null through
                    // createStringArrayList.
                    dest.writeStringList(this.tag);
                }

                public ConfirmsBean() {
                }

                /**
                 * Reads back in write order; the int read must stay second, right after posttime.
                 */
                protected ConfirmsBean(Parcel in) {
                    this.posttime = in.readString();
                    this.credit_score = in.readInt();
                    this.pic_truename = in.readString();
                    this.work_type = in.readString();
                    this.work_title = in.readString();
                    this.work_area = in.readString();
                    this.work_addr_name = in.readString();
                    this.pic_flowername = in.readString();
                    this.flower_name = in.readString();
                    this.work_unit = in.readString();
                    this.true_name = in.readString();
                    this.tag = in.createStringArrayList();
                }

                /**
                 * Found by UserWorkExperienceBean's readList through ConfirmsBean's class loader
                 * when it rebuilds the confirms list.
                 */
                public static final Creator<ConfirmsBean> CREATOR = new Creator<ConfirmsBean>() {
                    @Override
                    public ConfirmsBean createFromParcel(Parcel source) {
                        return new ConfirmsBean(source);
                    }

                    @Override
                    public ConfirmsBean[] newArray(int size) {
                        return new ConfirmsBean[size];
                    }
                };
            }
        }
    }
}
